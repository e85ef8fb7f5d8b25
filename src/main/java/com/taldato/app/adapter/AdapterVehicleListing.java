/*
 * Shows a stored vehicle list as numbered cards with edit and delete buttons, using the same row
 * layout as the signup vehicle list. Rows are read from the caller's list. Each button passes the
 * row position and the vehicle's id to its callback. The adapter never changes the list itself, so
 * edits or deletions appear only after the caller updates the list and notifies the adapter.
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

import com.taldato.app.R;
import com.taldato.app.interfaces.vehicle.OnDeleteVehicleClick;
import com.taldato.app.interfaces.vehicle.OnEditVehiclesClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.vehicle.VehicleList;

import java.util.List;

public class AdapterVehicleListing extends RecyclerView.Adapter<AdapterVehicleListing.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<VehicleList> vehicleList;
    OnEditVehiclesClick onEditVehicleClick;
    OnDeleteVehicleClick onDeleteVehicleClick;

    public AdapterVehicleListing(Context context, List<VehicleList> vehicleList, OnEditVehiclesClick onEditVehicleClick, OnDeleteVehicleClick onDeleteVehicleClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.vehicleList = vehicleList;
        this.onEditVehicleClick = onEditVehicleClick;
        this.onDeleteVehicleClick = onDeleteVehicleClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_vehicle_list, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // When the list is empty no text is set, although the listeners below are still attached.
        if (vehicleList.size() > 0) {
            // The second line is the model and the make year joined by a hyphen, e.g.
            // "Corolla-2018".
            holder.tv_vehicle_info_line_2.setText(vehicleList.get(position).getModel()+"-"+ vehicleList.get(position).getMakeYear());
            // The make is followed by a space, then "- colour" only when a colour is set. getMake
            // must not return null because concat is called on it.
            holder.tv_vehicle_info_line_1.setText(vehicleList.get(position).getMake().concat(" ").concat(vehicleList.get(position).getColor() != null ? "- " + vehicleList.get(position).getColor() : ""));
            holder.tv_vehicle_info_plate.setText(vehicleList.get(position).getRegNumber());
            // Evaluation runs left to right, so the numbers are added before the string is joined:
            // position 2 shows "3", not "21".
            holder.tv_vehicle_info_count.setText(position + 1 + "");
        }

        // The id is looked up in the list when the tap happens, while position is the value
        // captured when the row was bound.
        holder.ll_edit.setOnClickListener(view -> onEditVehicleClick.editvehicle(position,vehicleList.get(position).getId()));

        holder.ll_delete.setOnClickListener(view -> onDeleteVehicleClick.deletevehicle(position, vehicleList.get(position).getId()));
    }

    @Override
    public int getItemCount() {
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

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
