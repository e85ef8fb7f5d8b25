/*
 * Shows a list of place reviews in a RecyclerView, one card per review with the author's name, the
 * review text and a star rating. onCreateViewHolder inflates the card and stores the holder as the
 * view's tag. onBindViewHolder then reads the Review at the same position in the list passed to
 * the constructor. The adapter keeps a reference to that caller's list, so the list must stay
 * non-null and any change to it is seen on the next bind.
 */
package com.taldato.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.model.PlaceDetailModel;

import java.util.List;

public class AdapterReviews extends RecyclerView.Adapter<AdapterReviews.MyViewHolder> implements View.OnClickListener {

    private Activity mContext;
    private List<PlaceDetailModel.Review> lstNearbyPlaces = null;

    public AdapterReviews(Activity mContext, List<PlaceDetailModel.Review> lstNearbyPlaces) {
        this.mContext = mContext;
        this.lstNearbyPlaces = lstNearbyPlaces;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the Activity as context applies that Activity's theme to each card.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_reviews_section, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Storing the holder as the tag lets code that only has the card view get back to its
        // holder.
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PlaceDetailModel.Review models = lstNearbyPlaces.get(position);

        //setting the text
        holder.txt_name_place.setText(models.getAuthorName());
        holder.txt_address.setText(models.getText());
        // The rating is cut down to a whole number before it is shown, so 4.7 displays as 4 stars.
        holder.nearby_rating.setRating(lstNearbyPlaces.get(position).getRating().intValue());



    }

    @Override
    public int getItemCount() {
        return lstNearbyPlaces.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder from one position for another.
        return position;
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * View Holder class
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_name_place, txt_address;
        CardView card_view_nearby_places;
        RatingBar nearby_rating;


        public MyViewHolder(View itemView) {
            super(itemView);
            init(itemView);

        }

        /**
         * Looks up the views once per holder so that each bind only sets their values.
         */
        private void init(View view) {
            txt_name_place = view.findViewById(R.id.txt_nearby_place_name);
            txt_address = view.findViewById(R.id.txt_nearby_address);
            nearby_rating = view.findViewById(R.id.ratingBar_nearby);
            card_view_nearby_places = view.findViewById(R.id.card_view_nearby_places);
        }
    }
}
