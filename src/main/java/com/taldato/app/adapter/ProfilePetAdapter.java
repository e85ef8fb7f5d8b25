/*
 * Lists pets in a RecyclerView, one read-only row per PetDetail, using the adapter_addpet layout
 * with the edit and delete controls and the weight section hidden. Each bind fills the name and
 * breed, turns the gender, sterilized and status codes into text, colour and icon, and starts a
 * Glide load of the pet's uploaded image. A RequestListener records on the holder whether that
 * load succeeded. The image's click handler reads that flag to choose between opening
 * ActivityFullScreenLayout with the image URL and showing a toast.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pets.PetDetail;
import com.taldato.app.view.activity.home.ActivityFullScreenLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProfilePetAdapter extends RecyclerView.Adapter<ProfilePetAdapter.RecyclerViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<PetDetail> petDetails;

    public ProfilePetAdapter(Context context, List<PetDetail> petDetails) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.petDetails = petDetails;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.adapter_addpet, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        if (petDetails.size() > 0) {

            // INVISIBLE hides edit and delete but keeps their space in the layout, unlike the GONE
            // used for the weight row below.
            holder.ll_edit.setVisibility(View.INVISIBLE);
            holder.ll_delete.setVisibility(View.INVISIBLE);

            holder.tv_pet_name.setText(petDetails.get(position).getPetName());
            holder.tv_pet_breed.setText(petDetails.get(position).getBreedName());

            holder.weight_lay.setVisibility(View.GONE);

            // Prefixing with an empty string turns the code into text whatever its type, so both 1
            // and "1" match; any other value, null included, shows Female.
            if (("" + petDetails.get(position).getGender()).equals("1")) {
                holder.tv_pet_gender.setText("Male");
            } else {
                holder.tv_pet_gender.setText("Female");
            }
            // Same rule: only a code of 1 reads Yes.
            if (("" + petDetails.get(position).getSterilized()).equals("1")) {
                holder.tv_pet_neutered.setText("Yes");
            } else {
                holder.tv_pet_neutered.setText("No");
            }
            String status = "";
            // Status 1 is Approved in green with the approved icon, 2 is Rejected in black with no
            // icon, and any other value is Pending in amber with the pending icon; each label
            // starts with a space.
            if (("" + petDetails.get(position).getStatus()).equals("1")) {
                status = " Approved";
                holder.tv_pet_status.setTextColor(Color.parseColor("#3FC29A"));
                holder.iv_status.setImageResource(R.drawable.ic_approved);
            } else if (("" + petDetails.get(position).getStatus()).equals("2")) {
                status = " Rejected";
                holder.tv_pet_status.setTextColor(Color.parseColor("#000000"));
                // Clearing the drawable stops a recycled row from keeping an approved or pending
                // icon.
                holder.iv_status.setImageDrawable(null);
            } else {
                status = " Pending";
                holder.tv_pet_status.setTextColor(Color.parseColor("#F5A623"));
                holder.iv_status.setImageResource(R.drawable.ic_pending);
            }
            holder.tv_pet_status.setText(status);

            Glide.with(context)
                    .load("https://app-server.example/public/uploads/" + petDetails.get(position).getImage())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.isPictureAvailable = false;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.isPictureAvailable = true;
                            return false;
                        }
                    })
                    .into(holder.iv_pet_image);

            // Preview needs a non-null image name and a load that reached onResourceReady; a new
            // holder starts with the flag false, so a tap before its first successful load shows
            // the toast.
            holder.iv_pet_image.setOnClickListener(view -> {
                if (petDetails.get(position).getImage() != null && holder.isPictureAvailable) {
                    // The full-screen screen receives, under the imagePath extra, the same URL
                    // that Glide loaded.
                    context.startActivity(new Intent(context, ActivityFullScreenLayout.class).putExtra("imagePath", "https://app-server.example/public/uploads/" + petDetails.get(position).getImage()));
                } else {
                    Toast.makeText(context, "Preview is not available!", Toast.LENGTH_SHORT).show();
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return petDetails.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pet_name)
        CustomTextView tv_pet_name;
        @BindView(R.id.tv_pet_breed)
        CustomTextView tv_pet_breed;
        @BindView(R.id.tv_pet_gender)
        CustomTextView tv_pet_gender;
        @BindView(R.id.tv_pet_neutered)
        CustomTextView tv_pet_neutered;
        @BindView(R.id.tv_pet_weight)
        CustomTextView tv_pet_weight;
        @BindView(R.id.tv_pet_status)
        CustomTextView tv_pet_status;
        @BindView(R.id.iv_pet_image)
        CircleImageView iv_pet_image;
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.ll_edit)
        LinearLayout ll_edit;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;
        @BindView(R.id.weight_lay)
        LinearLayout weight_lay;

        /**
         * Written by the Glide listener for this row's image and read by the image's click
         * handler.
         */
        boolean isPictureAvailable = false;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
