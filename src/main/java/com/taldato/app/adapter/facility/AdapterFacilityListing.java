/*
 * Lists facilities as rows with a picture, name, opening hours, an info icon and a call icon.
 * Binding reads the Datum at the row's position and loads the picture with Glide from the upload
 * folder. It also wires the icons to the OnFacilityCallingClick passed in, which receives the
 * position and is left to decide what each tap does. The list is held by reference, so its current
 * size sets the row count.
 */
package com.taldato.app.adapter.facility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.interfaces.OnFacilityCallingClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.facility.Datum;

import java.util.List;

public class AdapterFacilityListing extends RecyclerView.Adapter<AdapterFacilityListing.RecyclerViewHolder> {

    private static final String BASE_IMAGE_URL_FACILITY = "https://portal.example/public/uploads/FacilityServicePicture/";

    Context context;
    List<Datum> data;
    LayoutInflater inflater;
    /**
     * Receives every tap from the rows, and must not be null because the listeners call it without
     * a check.
     */
    OnFacilityCallingClick onFacilityCallingClick;

    public AdapterFacilityListing(Context context, List<Datum> datumList, OnFacilityCallingClick onFacilityCallingClick) {
        this.context = context;
        this.data = datumList;
        inflater = LayoutInflater.from(context);
        this.onFacilityCallingClick = onFacilityCallingClick;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_facility_service, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        // An empty list skips filling the views, but the click listeners below are set anyway.
        if(data.size() > 0){
            holder.facility_name.setText(data.get(position).getFacilityName());
            // Keeps the first five characters of each time, so "09:30:00" and "18:00:00" give
            // "09:30 to 18:00". Each time string needs at least five characters, or substring
            // throws.
            String time = data.get(position).getBusinessStart().substring(0,5)+ " to " +data.get(position).getBusinessClose().substring(0,5);
            holder.start_end_time.setText(time);

            // With no picture, no load starts, so a recycled view has its earlier image cleared.
            if (data.get(position).getPicture() != null && !data.get(position).getPicture().equalsIgnoreCase("")) {
                // The stored picture name is appended to the folder URL, and Glide loads the
                // result into this row's image view.
                Glide.with(context).load(BASE_IMAGE_URL_FACILITY + data.get(position).getPicture()).into(holder.facility_pic);
            } else {
                Glide.with(context).clear(holder.facility_pic);
                holder.facility_pic.setImageDrawable(null);
            }
        }

        // The picture and the info icon both report the same item tap, using the position captured
        // at bind time.
        holder.facility_pic.setOnClickListener(v -> {
            onFacilityCallingClick.FacilityItem(position);
        });

        holder.iv_info.setOnClickListener(v -> {
            onFacilityCallingClick.FacilityItem(position);
        });

        holder.iv_calling.setOnClickListener(v -> {
            // The id is turned into text by string concatenation, so id 42 is passed as "42".
            onFacilityCallingClick.Calling(position,  "" +data.get(position).getId());
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.facility_pic)
        ImageView facility_pic;
        @BindView(R.id.iv_calling)
        ImageView iv_calling;
        @BindView(R.id.iv_info)
        ImageView iv_info;
        @BindView(R.id.facility_name)
        CustomTextView facility_name;
        @BindView(R.id.start_end_time)
        CustomTextView start_end_time;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
