/*
 * Lists a user's vehicles in a RecyclerView, one read-only row per Vehicles entry, using the
 * adapter_vehicle_list layout. The edit and delete controls are hidden but keep their space. Each
 * bind writes the make and colour, the model and year, the registration number and a one-based row
 * number.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.tickets.userdetail.Vehicles;

import java.util.List;

public class ProfileVehicleAdapter extends RecyclerView.Adapter<ProfileVehicleAdapter.RecyclerViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<Vehicles> vehicleList;

    public ProfileVehicleAdapter(Context context, List<Vehicles> vehicleList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.vehicleList = vehicleList;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.adapter_vehicle_list, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        // With an empty list nothing is written to the row.
        if (vehicleList.size() > 0) {
        holder.ll_edit.setVisibility(View.INVISIBLE);
        holder.ll_delete.setVisibility(View.INVISIBLE);
            // Example: model Corolla, year 2015 gives Corolla-2015.
            holder.tv_vehicle_info_line_2.setText(vehicleList.get(position).getModel() + "-" + vehicleList.get(position).getMakeYear());
            // Example: make Toyota, colour Red gives Toyota - Red; a null colour leaves Toyota
            // followed by a space.
            holder.tv_vehicle_info_line_1.setText(vehicleList.get(position).getMake().concat(" ").concat(vehicleList.get(position).getColor() != null ? "- " + vehicleList.get(position).getColor() : ""));
            holder.tv_vehicle_info_plate.setText(vehicleList.get(position).getRegNumber());
            // Positions start at 0, so the first row shows 1 and the tenth shows 10.
            holder.tv_vehicle_info_count.setText(""+(position+1));

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in and is read at each call.
        return vehicleList.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_vehicle_info_line_1)
        CustomTextView tv_vehicle_info_line_1;
        @BindView(R.id.tv_vehicle_info_line_2)
        CustomTextView tv_vehicle_info_line_2;
        @BindView(R.id.tv_vehicle_info_plate)
        CustomTextView tv_vehicle_info_plate;
        @BindView(R.id.tv_vehicle_info_count)
        CustomTextView tv_vehicle_info_count;
        @BindView(R.id.ll_edit)
        LinearLayout ll_edit;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
