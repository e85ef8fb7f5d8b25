/*
 * Shows a read-only list of a searched user's vehicles, each with its make, its model and year,
 * and its plate number. setData replaces the backing list and redraws. The edit and delete
 * controls of the vehicle row layout are hidden when each holder is made.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.model.user_detail.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class SearchVehiclesAdapter
        extends RecyclerView.Adapter<SearchVehiclesAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData is first called.
     */
    List<Vehicle> vehicle = new ArrayList<>();
    private String[] mDataset;
    private Context context;

    public SearchVehiclesAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;
        private TextView tvVehicleInfoCount;
        private TextView tvVehicleInfoLine1;
        private TextView tvVehicleInfoLine2;
        private TextView tvVehicleInfoPlate;
        private LinearLayout mEditVehicleLl;
        private LinearLayout mDeleteLl;

        public ViewHolder(View v) {
            super(v);
            tvVehicleInfoCount = v.findViewById(R.id.tv_vehicle_info_count);
            tvVehicleInfoLine1 = v.findViewById(R.id.tv_vehicle_info_line_1);
            tvVehicleInfoLine2 = v.findViewById(R.id.tv_vehicle_info_line_2);
            tvVehicleInfoPlate = v.findViewById(R.id.tv_vehicle_info_plate);
            mEditVehicleLl = v.findViewById(R.id.ll_edit);
            mDeleteLl = v.findViewById(R.id.ll_delete);
            // No bind step shows these again, so every row stays without edit or delete actions.
            mDeleteLl.setVisibility(View.GONE);
            mEditVehicleLl.setVisibility(View.GONE);
        }
    }

    @Override
    public SearchVehiclesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vehicle_edit_list, parent, false);
        return new ViewHolder(view);

    }

    public void setData(List<Vehicle> vehicle) {
        // The caller's list is kept, not copied, so later changes to it show only after another
        // notify call.
        this.vehicle = vehicle;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchVehiclesAdapter.ViewHolder holder, int position) {

        // The make is set on every bind, so an empty make leaves the first line blank.
        holder.tvVehicleInfoLine1.setText(vehicle.get(position).getMake());
        // The second line shows model and year only when a make year exists, e.g. model "A" with
        // year "2015" shows "A-2015"; otherwise it is cleared.
        if (!TextUtils.isEmpty(vehicle.get(position).getMakeYear())) {
            holder.tvVehicleInfoLine2.setText(
                    vehicle.get(position).getModel() + "-"
                            + vehicle.get(position).getMakeYear()
            );
        } else {
            holder.tvVehicleInfoLine2.setText("");
        }

        // The plate is hidden when no registration number exists. Both branches set visibility
        // because a recycled holder may still show an earlier row's plate.
        if (!TextUtils.isEmpty(vehicle.get(position).getRegNumber())) {
            holder.tvVehicleInfoPlate.setText(vehicle.get(position).getRegNumber());
            holder.tvVehicleInfoPlate.setVisibility(View.VISIBLE);
        } else {
            holder.tvVehicleInfoPlate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return vehicle.size();
    }
}
