/*
 * Shows additional users in a RecyclerView, one row per AdditionalUser from the list given to the
 * constructor, using the adapter_additional_user layout. Butter Knife binds each holder's views
 * when the holder is created. onBindViewHolder fills the name, email and phone, then shows either
 * the user's uploaded photo, loaded by Glide from the uploads URL, or the initials of name and
 * surname in its place. The photo view and the initials layout are toggled on each bind so that
 * only one of them shows.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.tickets.userdetail.AdditionalUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProfileAdditionalAdapter extends RecyclerView.Adapter<ProfileAdditionalAdapter.RecyclerViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<AdditionalUser> additionaluserList;
    /**
     * Scratch values for the initials in the empty-image branch; that branch resets them before
     * each use, so no row sees another row's letters.
     */
    String first = "";
    String second = "";

    public ProfileAdditionalAdapter(Context context, List<AdditionalUser> additionaluserList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.additionaluserList = additionaluserList;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.adapter_additional_user, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        if (additionaluserList.size() > 0) {
            holder.bottom_layout.setVisibility(View.GONE);
            // A null surname contributes nothing, leaving the name plus a trailing space;
            // backslashes are stripped from the surname only, so O\'Neil shows as O'Neil.
            holder.tv_name.setText(additionaluserList.get(position).getName() + " " + (additionaluserList.get(position).getSurName() == null ? "" : additionaluserList.get(position).getSurName().replace("\\", "")));
            holder.tv_email.setText(additionaluserList.get(position).getEmail());
            if (additionaluserList.get(position).getCell() != null) {
                String phone = additionaluserList.get(position).getCell();
                // Drop a leading zero so the number follows the country code
                if (!phone.isEmpty() && phone.charAt(0) == '0') {
                    // Example: cell 0821234567 with code 27 is shown as +27 821234567.
                    String replaced = phone.substring(1);
                    holder.tv_phone.setText("+" + additionaluserList.get(position).getIcCode() + " " + replaced);
                } else {
                    // A number with no leading zero, or an empty one, follows the code unchanged,
                    // e.g. cell 821234567 with code 27 gives +27 821234567.
                    holder.tv_phone.setText("+" + additionaluserList.get(position).getIcCode() + " " + additionaluserList.get(position).getCell());
                }
            } else {
                // The text is set to empty rather than left alone, so a recycled row does not keep
                // the previous user's number.
                holder.tv_phone.setText("");
            }

            // After any bind exactly one of the photo view and the initials layout is visible; a
            // null image and an empty image both lead to the initials.
            if(additionaluserList.get(position).getImage() != null) {
                if (!additionaluserList.get(position).getImage().equalsIgnoreCase("")) {
                    holder.iv_profile.setVisibility(View.VISIBLE);
                    holder.text_name.setVisibility(View.GONE);
                    // The image field holds a file name, which is appended to the uploads base
                    // URL.
                    Glide.with(context).load("https://app-server.example/public/uploads/" + additionaluserList.get(position).getImage()).into(holder.iv_profile);
                } else {
                    holder.iv_profile.setVisibility(View.GONE);
                    holder.text_name.setVisibility(View.VISIBLE);

                    first = "";
                    second = "";

                    if(additionaluserList.get(position).getName() != null && additionaluserList.get(position).getName().length() > 0)
                        first = additionaluserList.get(position).getName().substring(0, 1);

                    if(additionaluserList.get(position).getSurName() != null && additionaluserList.get(position).getSurName().length() > 0)
                        second = additionaluserList.get(position).getSurName().substring(0, 1);

                    // Example: Ana Smith gives A S; with no surname the text is A followed by a
                    // space.
                    holder.namefirstletter.setText(first + " " + second);
                }
            } else {
                // Same initials rule as the empty-image branch, but kept in local variables
                // instead of the shared fields.
                holder.iv_profile.setVisibility(View.GONE);
                holder.text_name.setVisibility(View.VISIBLE);
                // A missing or empty name or surname gives an empty initial, as in the branch above.
                String name = "";
                String surname = "";
                if (additionaluserList.get(position).getName() != null && additionaluserList.get(position).getName().length() > 0)
                    name = additionaluserList.get(position).getName().substring(0, 1);
                if (additionaluserList.get(position).getSurName() != null && additionaluserList.get(position).getSurName().length() > 0)
                    surname = additionaluserList.get(position).getSurName().substring(0, 1);
                holder.namefirstletter.setText(name + " " + surname);
            }


        }
    }

    @Override
    public int getItemCount() {
        return additionaluserList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_profile)
        CircleImageView iv_profile;
        @BindView(R.id.tv_name)
        CustomTextView tv_name;
        @BindView(R.id.tv_phone)
        CustomTextView tv_phone;
        @BindView(R.id.tv_email)
        CustomTextView tv_email;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;
        @BindView(R.id.tv_resend_otp)
        CustomTextView tv_resend_otp;
        @BindView(R.id.namefirstletter)
        CustomTextView namefirstletter;
        @BindView(R.id.ll_edit)
        LinearLayout ll_edit;
        @BindView(R.id.text_name)
        LinearLayout text_name;
        @BindView(R.id.bottom_layout)
        RelativeLayout bottom_layout;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
