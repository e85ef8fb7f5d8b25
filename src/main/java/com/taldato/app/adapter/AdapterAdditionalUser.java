/*
 * Shows a list of additional users in a RecyclerView, one row per entry, and sends each row's
 * edit, delete and resend-OTP taps to three callback interfaces supplied by the caller.
 * onCreateViewHolder inflates the row layout, and the holder binds its views through ButterKnife.
 * onBindViewHolder fills in the name, the phone number with its dialling code and the email, then
 * shows either a loaded profile image or the initials of name and surname. The list is kept by
 * reference, and every bind and the item count read it directly.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.interfaces.additionaluser.OnUserDeleteClick;
import com.taldato.app.interfaces.additionaluser.OnUserEditClick;
import com.taldato.app.interfaces.additionaluser.OnUserResendOTPclick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.additionaluser.AdditionaluserList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterAdditionalUser extends RecyclerView.Adapter<AdapterAdditionalUser.RecyclerViewHolder> {
    List<AdditionaluserList> additionaluserList;
    Context context;
    LayoutInflater inflater;
    OnUserResendOTPclick onUserResendOTPclick;
    OnUserEditClick onUserEditClick;
    OnUserDeleteClick onUserDeleteClick;
    /**
     * These are instance fields reused across binds, so they are reset right before each use in
     * the empty-image branch.
     */
    String first="";
    String second="";
    public AdapterAdditionalUser(Context context, List<AdditionaluserList> additionaluserList, OnUserResendOTPclick onUserResendOTPclick, OnUserDeleteClick onUserDeleteClick, OnUserEditClick onUserEditClick) {
        this.context  = context;
        this.inflater = LayoutInflater.from(context);
        this.additionaluserList = additionaluserList;
        this.onUserResendOTPclick=onUserResendOTPclick;
        this.onUserEditClick=onUserEditClick;
        this.onUserDeleteClick=onUserDeleteClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so layout params resolve.
        View view      = inflater.inflate(R.layout.adapter_additional_user, parent,false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        if(additionaluserList.size()>0){
            // Backslashes are stripped from the surname, so "O\'Neil" is shown as "O'Neil".
            holder.tv_name.setText(additionaluserList.get(position).getName() +" "+additionaluserList.get(position).getSurName().replace("\\",""));
            // The raw cell number is set first and overwritten below whenever it is non-null.
            holder.tv_phone.setText(additionaluserList.get(position).getCell());
            if(additionaluserList.get(position).getCell()!=null){
                String s=additionaluserList.get(position).getCell();
                // Drop the leading zero of a local number before prefixing the dialling code
                if (s.length() > 0 && s.charAt(0) == '0') {
                    // For example, a cell of "0123456" with code "44" is shown as "+44 123456".
                    String instring = s.substring(1);
                    holder.tv_phone.setText("+"+additionaluserList.get(position).getIcCode()+" " +instring);
                }
                else {
                    // Numbers without a leading zero, including an empty one, follow the code
                    // unchanged, so "" gives "+44 ".
                    holder.tv_phone.setText("+" +additionaluserList.get(position).getIcCode() + " " + additionaluserList.get(position).getCell());
                }
            }
            holder.tv_email.setText(additionaluserList.get(position).getEmail());
            // A null or empty image name falls back to initials. Each branch sets both
            // visibilities because a recycled row may still carry the previous user's state.
            if(additionaluserList.get(position).getImage()!=null){


                if(!additionaluserList.get(position).getImage().equalsIgnoreCase("")){

                    holder.iv_profile.setVisibility(View.VISIBLE);
                    holder.text_name.setVisibility(View.GONE);
                    // The image name is appended to a fixed upload base URL, and Glide loads it
                    // asynchronously into the circular view.
                    Glide.with(context).load("https://resident.portal.example/public/uploads/"+additionaluserList.get(position).getImage()).into(holder.iv_profile);
                }else {
                    holder.iv_profile.setVisibility(View.GONE);
                    holder.text_name.setVisibility(View.VISIBLE);
                    first = "";
                    second = "";

                    // Initials are the first character of the name and of the surname, separated
                    // by a space. "Ana" and "Diaz" give "A D", and a missing surname leaves "A ".
                    if(additionaluserList.get(position).getName()!=null && additionaluserList.get(position).getName().length()>0){
                        first = additionaluserList.get(position).getName().substring(0,1);
                    }
                    if(additionaluserList.get(position).getSurName()!=null && additionaluserList.get(position).getSurName().length()>0){
                        second=additionaluserList.get(position).getSurName().substring(0,1);
                    }
                    holder.namefirstletter.setText(first+" "+second);
                }

            }
            else {
                holder.iv_profile.setVisibility(View.GONE);
                holder.text_name.setVisibility(View.VISIBLE);
                // Same initials rule as above, built in local variables.
                String firstt = "";
                String secondd = "";
                if(additionaluserList.get(position).getName().length()>0){
                    firstt = additionaluserList.get(position).getName().substring(0,1);
                }
                if(additionaluserList.get(position).getSurName().length()>0){
                    secondd=additionaluserList.get(position).getSurName().substring(0,1);
                }
                holder.namefirstletter.setText(firstt +" "+secondd);


            }
            // Listeners are reassigned on every bind so a recycled row reports its current item.
            // Each one captures the position as it was at bind time.
            holder.ll_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is turned into a string by concatenating it with "".
                    onUserEditClick.useredit(position,additionaluserList.get(position).getId()+"");
                }
            });
            holder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUserDeleteClick.userdelete(position,additionaluserList.get(position).getId()+"");
                }
            });
            holder.tv_resend_otp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resend receives the dialling code and the raw cell number, not the formatted
                    // text shown in tv_phone.
                    onUserResendOTPclick.resendOTP(position,additionaluserList.get(position).getId()+"",additionaluserList.get(position).getIcCode(),additionaluserList.get(position).getCell());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so onBindViewHolder is not called for it.
        return additionaluserList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder{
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
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. The returned Unbinder is discarded, so the
            // fields stay set for as long as the holder lives.
            ButterKnife.bind(this, itemView);
        }
    }
}
