/*
 * Lists the user's pets in a RecyclerView, one card each. Every card is filled from a PetDetail
 * with name, breed, gender, neutered flag, optional identification and approval status, and the
 * photo is loaded from the upload server by file name. The photo load records on the holder
 * whether it succeeded, and a tap on the photo opens a full-screen view only in that case. Edit
 * and delete taps pass the position and pet id to the two callbacks given to the constructor.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taldato.app.R;
import com.taldato.app.interfaces.pets.OnPetDeleteClick;
import com.taldato.app.interfaces.pets.OnPetEditClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pets.PetDetail;
import com.taldato.app.view.activity.home.ActivityFullScreenLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterPetlisting extends RecyclerView.Adapter<AdapterPetlisting.RecyclerViewHolder> {
    /**
     * Callbacks given at construction, which the row's edit and delete taps call.
     */
    OnPetDeleteClick onPetDeleteClick;
    OnPetEditClick onPetEditClick;
    Context context;
    LayoutInflater inflater;
    /**
     * The list the adapter shows. It is held by reference, so the caller's later changes appear
     * after a notify call.
     */
    List<PetDetail> estatelists;

    public AdapterPetlisting(Context context, List<PetDetail> states, OnPetDeleteClick onPetDeleteClick, OnPetEditClick onPetEditClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.estatelists = states;
        this.onPetDeleteClick = onPetDeleteClick;
        this.onPetEditClick = onPetEditClick;
    }

    @Override
    public AdapterPetlisting.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_addpet, parent, false);
        AdapterPetlisting.RecyclerViewHolder myViewHolder = new AdapterPetlisting.RecyclerViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // The fields are filled only when the list has entries, while the edit and delete
        // listeners below are set in either case.
        if (estatelists.size() > 0) {
            holder.tv_pet_name.setText(estatelists.get(position).getPetName());
            holder.tv_pet_breed.setText(estatelists.get(position).getBreedName());
            // Prefixing an empty string turns the value into text. A number 1 or the string "1"
            // both give Male, and anything else, including null (which becomes "null"), gives
            // Female.
            if (("" + estatelists.get(position).getGender()).equals("1")) {
                holder.tv_pet_gender.setText("Male");
            } else {
                holder.tv_pet_gender.setText("Female");
            }
            // The sterilized flag uses the same conversion: "1" shows Yes and any other value
            // shows No.
            if (("" + estatelists.get(position).getSterilized()).equals("1")) {
                holder.tv_pet_neutered.setText("Yes");
            } else {
                holder.tv_pet_neutered.setText("No");
            }

            // A null identification hides the whole identification row. Otherwise only a
            // case-insensitive "yes" shows Yes.
            if (estatelists.get(position).getIdentifications() != null) {
                holder.ll_identification.setVisibility(View.VISIBLE);
                if (estatelists.get(position).getIdentifications().equalsIgnoreCase("yes")) {
                    holder.tv_pet_identification.setText("Yes");
                } else {
                    holder.tv_pet_identification.setText("No");
                }
            } else {
                holder.ll_identification.setVisibility(View.GONE);
            }

            // Status "1" shows approved with its icon, and "2" shows rejected with the icon
            // hidden. Every other value, null included, falls to pending. Each branch sets icon,
            // visibility and color together, so the row state stays consistent.
            if (("" + estatelists.get(position).getStatus()).equalsIgnoreCase("1")) {
                holder.iv_status.setImageResource(R.drawable.ic_approved);
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.tv_pet_status.setTextColor(Color.parseColor("#3FC29A"));
                holder.tv_pet_status.setText(" Approved");

            } else if (("" + estatelists.get(position).getStatus()).equalsIgnoreCase("2")) {
                holder.iv_status.setImageDrawable(null);
                holder.iv_status.setVisibility(View.GONE);
                holder.tv_pet_status.setTextColor(Color.parseColor("#c23f3f"));
                holder.tv_pet_status.setText(" Rejected");
            } else {
                holder.iv_status.setImageResource(R.drawable.ic_pending);
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.tv_pet_status.setTextColor(Color.parseColor("#F5A623"));
                holder.tv_pet_status.setText(" Pending");
            }


            // The photo is requested by appending the stored file name to the uploads base URL.
            Glide.with(context)
                    .load("https://resident.app-host.example/public/uploads/" + estatelists.get(position).getImage())
                    .into(holder.iv_pet_image);

            // This request into the same view adds a listener that records on the holder whether
            // the photo loaded. Both callbacks return false, so Glide still applies the result or
            // the error to the view itself.
            Glide.with(context)
                    .load("https://resident.app-host.example/public/uploads/" + estatelists.get(position).getImage())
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

            // The preview opens only when the pet has an image name and the load above reported
            // success. Before the load finishes the flag is still false, so an early tap shows the
            // toast.
            holder.iv_pet_image.setOnClickListener(view -> {
                if (estatelists.get(position).getImage()!=null && holder.isPictureAvailable){
                    context.startActivity(new Intent(context, ActivityFullScreenLayout.class).
                            putExtra("imagePath","https://resident.app-host.example/public/uploads/" + estatelists.get(position).getImage()));
                }
                else{
                    Toast.makeText(context, "Preview is not available!", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // The callbacks receive the bound position and the pet id.
        holder.ll_edit.setOnClickListener(view -> {
            onPetEditClick.PetEdit(position, estatelists.get(position).getPetId());
        });
        holder.ll_delete.setOnClickListener(view -> {
            onPetDeleteClick.PetDelete(position, estatelists.get(position).getPetId());
        });
    }

    @Override
    public int getItemCount() {
        return estatelists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so RecyclerView only
        // reuses a holder for the position it was created for.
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
        @BindView(R.id.tv_pet_identification)
        CustomTextView tv_pet_identification;
        @BindView(R.id.iv_pet_image)
        CircleImageView iv_pet_image;
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.ll_edit)
        LinearLayout ll_edit;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        @BindView(R.id.ll_identification)
        LinearLayout ll_identification;

        /**
         * Stays false until the listener reports a successful photo load, and a failed load sets
         * it false again.
         */
        public boolean isPictureAvailable = false;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
