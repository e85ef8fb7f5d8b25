/*
 * Shows a list of places with name, distance from the current location, vicinity, open or closed
 * state, and rating. Binding a row also writes the computed distance text and the current
 * coordinates back into that Place. setCurrentLocation should be called before rows are bound;
 * otherwise distances are measured from latitude 0, longitude 0. When the last row is bound, the
 * adapter calls PageScrolledListener so the caller can load more places.
 */
package com.taldato.app.adapter.placedetail;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.PageScrolledListener;

import java.util.ArrayList;

public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.MyViewHolder> {

    Context context;
    PageScrolledListener pageScrolledListener;
    /**
     * The current location used by getDistance. It stays 0, 0 until setCurrentLocation is called.
     */
    double lat = 0, lng = 0;

    public PlaceListAdapter(ArrayList<Place> data, Context context, PageScrolledListener pageScrolledListener) {
        this.dataSet = data;
        this.context = context;
        this.pageScrolledListener = pageScrolledListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.place_card_list_item, parent, false);


        return new MyViewHolder(view);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;
        TextView txtDistance;
        TextView txtVincity;
        TextView txtOpenNow;
        RatingBar rating_bar;
        ImageView imageViewIcon;

        View dot_view;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.txtName = (TextView) itemView.findViewById(R.id.txtName);
            this.txtDistance = (TextView) itemView.findViewById(R.id.txtDistance);
            this.txtVincity = (TextView) itemView.findViewById(R.id.txtVincity);
            this.txtOpenNow = (TextView) itemView.findViewById(R.id.txtOpenNow);
            this.rating_bar = (RatingBar) itemView.findViewById(R.id.rating_bar);
            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imageView);
            this.dot_view = itemView.findViewById(R.id.dot_view);

        }
    }

    /**
     * The places shown, kept as the list passed to the constructor; the count and every bind read
     * it directly.
     */
    private ArrayList<Place> dataSet;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView txtName = holder.txtName;
        TextView txtDistance = holder.txtDistance;
        TextView txtVincity = holder.txtVincity;
        TextView txtOpenNow = holder.txtOpenNow;
        RatingBar rating_bar = holder.rating_bar;
        View dot_view = holder.dot_view;
        ImageView imageViewIcon = holder.imageViewIcon;


        txtName.setText(dataSet.get(listPosition).getName());
        // For example, 3250 m from the stored location shows as "3.25 km".
        txtDistance.setText(getDistance(dataSet.get(listPosition).getLat(), dataSet.get(listPosition).getLng()) + " km");
        // The stored distance is the displayed text, including the " km" suffix, not a number.
        dataSet.get(listPosition).setDistance(txtDistance.getText().toString());
        dataSet.get(listPosition).setMyLat(lat);
        dataSet.get(listPosition).setMyLng(lng);


        txtVincity.setText(dataSet.get(listPosition).getVicinity());

        if (dataSet.get(listPosition).isOpen_now()) {
            txtOpenNow.setText("Open");
            txtOpenNow.setTextColor(ContextCompat.getColor(context, R.color.color_dark_btn));
            dot_view.setBackgroundResource(R.drawable.circlefull_green);
        } else {
            txtOpenNow.setText("Closed");
            dot_view.setBackgroundResource(R.drawable.circlr_shape);
            txtOpenNow.setTextColor(ContextCompat.getColor(context, R.color._colordark_red));
        }

        // The rating arrives as a string and must parse as a float, otherwise binding throws.
        rating_bar.setRating(Float.parseFloat(dataSet.get(listPosition).getRating()));

        // Tint the filled stars layer
        LayerDrawable stars = (LayerDrawable) rating_bar.getProgressDrawable();
        // Index 2 is the progress layer of the rating bar's layer list. The cast assumes the bar's
        // progress drawable is a LayerDrawable.
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.color_dark_btn), PorterDuff.Mode.SRC_ATOP);

        // Reaching the last item asks for the next page
        if (listPosition == dataSet.size() - 1) {
            // This fires on every bind of the last position, including rebinds after scrolling
            // back. The listener may therefore be called more than once for the same page.
            pageScrolledListener.handlePageScroll();
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    public void setCurrentLocation(double lat1, double lng2) {
        this.lat = lat1;
        this.lng = lng2;
    }

    /**
     * Builds two Location objects, one for the place and one for the stored current location.
     * distanceTo gives metres as a float, which is then scaled to kilometres and formatted to two
     * decimals. For example, 1234.5 m becomes 1.2345 and then "1.23".
     */
    public String getDistance(double lat1, double lng1) {

        Location currentTaxLcoation, destinationLocation;
        destinationLocation = new Location("");
        currentTaxLcoation = new Location("");

        // Turning the doubles into strings and back leaves the values unchanged.
        String lat_1 = "" + lat1;
        String lng_1 = "" + lng1;
        destinationLocation.setLatitude(Double.parseDouble(lat_1));
        destinationLocation.setLongitude(Double.parseDouble(lng_1));

        String my_lat = "" + lat;
        String my_lng = "" + lng;
        currentTaxLcoation.setLatitude(Double.parseDouble(my_lat));
        currentTaxLcoation.setLongitude(Double.parseDouble(my_lng));

        // Metres to kilometres, two decimals
        String distance = String.format("%.2f", (currentTaxLcoation.distanceTo(destinationLocation) * 0.001));
        return distance;
    }

}
