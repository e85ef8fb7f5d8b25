/*
 * Shows a read-only list of pets found by a search. Each row loads the pet's photo with Picasso
 * and fills in name, breed, gender, neutered state and an approval status with its own colour and
 * icon. The holder hides the add, edit and delete controls of the pet row layout, so only details
 * are shown. setData appends to the current list rather than replacing it.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.customview.CircleImageView;
import com.taldato.app.model.user_detail.PetDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearchPetAdapter
        extends RecyclerView.Adapter<SearchPetAdapter.ViewHolder> {

    List<PetDetail> petsList = new ArrayList<>();
    private String[] mDataset;
    Context context;

    public SearchPetAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PetDetail> newPets) {
        // Items are added to what is already there, e.g. calling this twice with the same two pets
        // yields four rows.
        petsList.addAll(newPets);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView ivPetImage;
        private LinearLayout llViewEdit;
        private LinearLayout llClickAddInfo;
        private LinearLayout llEdit;
        private LinearLayout llDelete;
        private TextView tvPetName;
        private TextView tvCount;

        private TextView tvPetBreed;
        private TextView tvPetGender;
        private TextView tvPetNeutered;
        private TextView tvPetStatus;
        private ImageView ivStatus;

        public ViewHolder(View v) {
            super(v);
            ivPetImage = v.findViewById(R.id.iv_pet_image);
            llViewEdit = v.findViewById(R.id.ll_edit_added_pet_info);
            llClickAddInfo = v.findViewById(R.id.ll_click_to_add_pet);
            llEdit = v.findViewById(R.id.ll_edit);
            llDelete = v.findViewById(R.id.ll_delete);
            tvPetName = v.findViewById(R.id.tv_pet_name);
            tvCount = v.findViewById(R.id.tv_pet_info_count);
            tvPetBreed = v.findViewById(R.id.tv_pet_breed);
            tvPetGender = v.findViewById(R.id.tv_pet_gender);
            tvPetNeutered = v.findViewById(R.id.tv_pet_neutered);
            tvPetStatus = v.findViewById(R.id.tv_pet_status);
            ivStatus = v.findViewById(R.id.iv_status);
            // These are hidden once, when the holder is made; no bind step shows them again, so
            // every recycled row stays read-only.
            llClickAddInfo.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public SearchPetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pets_details_list, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(SearchPetAdapter.ViewHolder holder, final int position) {

        // The image URL is a fixed uploads path followed by the pet's image name; fit and
        // centerCrop scale the photo to fill the circular view.
        Picasso.with(context)
                .load("https://residents.example/public/uploads/" + petsList.get(position).getImage())
                .fit()
                .centerCrop()
                .into(holder.ivPetImage);
        holder.tvPetBreed.setText(petsList.get(position).getBreedName().replace("\\", ""));
        holder.tvPetName.setText(petsList.get(position).getPetName().replace("\\", ""));
        // Only gender code 1 shows Male, and every other value, including 0, shows Female; the
        // neutered text follows the same rule, with sterilized 1 as Yes.
        if (petsList.get(position).getGender() == 1) {
            holder.tvPetGender.setText("Male");
        } else {
            holder.tvPetGender.setText("Female");
        }

        if (petsList.get(position).getSterilized() == 1) {
            holder.tvPetNeutered.setText("Yes");
        } else {
            holder.tvPetNeutered.setText("No");
        }

        String status;
        // Status 1 is Approved in green with an icon, 2 is Rejected in black with the icon
        // cleared, and any other value is Pending in orange. Each branch sets both colour and
        // icon, so a recycled row never keeps the previous row's look.
        if (petsList.get(position).getStatus() == 1) {
            holder.tvPetStatus.setTextColor(Color.parseColor("#3FC29A"));
            holder.ivStatus.setImageResource(R.drawable.ic_approved);
            status = " Approved";
        } else if (petsList.get(position).getStatus() == 2) {
            holder.tvPetStatus.setTextColor(Color.parseColor("#000000"));
            holder.ivStatus.setImageDrawable(null);
            status = " Rejected";
        } else {
            holder.tvPetStatus.setTextColor(Color.parseColor("#F5A623"));
            holder.ivStatus.setImageResource(R.drawable.ic_pending);
            status = " Pending";
        }
        // Each status label starts with a space, and that space is kept in the displayed text.
        holder.tvPetStatus.setText(status.replace("\\", ""));

    }

    @Override
    public int getItemCount() {
        return petsList.size();
    }
}
