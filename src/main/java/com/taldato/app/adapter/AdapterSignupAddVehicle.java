/*
 * Shows the vehicles entered during signup as a numbered list of cards, each with edit and delete
 * buttons. The adapter keeps the caller's list object rather than a copy. Taps are forwarded as
 * list positions to the two callbacks, and the caller may call delete_view to drop a row. Because
 * the list is shared, a removal made through delete_view is also visible to the caller.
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
import com.taldato.app.interfaces.signup.OnDeleteClick;
import com.taldato.app.interfaces.signup.OnEditVehicleClick;
import com.taldato.app.model.Vehicle;
import com.taldato.app.other.CustomTextView;

import java.util.List;

public class AdapterSignupAddVehicle extends RecyclerView.Adapter<AdapterSignupAddVehicle.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    /**
     * Same list object the caller passed in. delete_view removes entries from it directly, and
     * getItemCount reads its size.
     */
    List<Vehicle> mList;
    OnEditVehicleClick onEditVehicleClick;
    OnDeleteClick onDeleteClick;

    public AdapterSignupAddVehicle(Context context, List<Vehicle> mList,OnEditVehicleClick onEditVehicleClick,OnDeleteClick onDeleteClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        this.onEditVehicleClick=onEditVehicleClick;
        this.onDeleteClick=onDeleteClick;
    }
    /**
     * Removes the entry at view_position and rebinds every row, so the one-based count labels
     * below the removed row shift down by one. An index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public void delete_view(int view_position){
        mList.remove(view_position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.adapter_vehicle_list, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // When the list is empty no text is set, but the click listeners below are still attached.
        if(mList.size()>0) {
             Vehicle vehicle= mList.get(position);
            // The first line is the make followed by a space, then "- colour" only when a colour
            // is set. For example, make Ford with colour Red gives "Ford - Red", and with no
            // colour gives "Ford ". getMake must not return null because concat is called on it.
            holder.tv_vehicle_info_line_1.setText(vehicle.getMake().concat(" ").concat(vehicle.getColor()!=null? "- "+ vehicle.getColor():""));
            holder.tv_vehicle_info_line_2.setText(vehicle.getModel() + "-" + vehicle.getYear());
            holder.tv_vehicle_info_plate.setText(vehicle.getNumberPlate());
            // The count label is one-based, so position 0 shows 1.
            holder.tv_vehicle_info_count.setText(String.valueOf(position + 1));
        }

        // Each listener reports the position captured when this row was bound. delete_view calls
        // notifyDataSetChanged, which rebinds rows so their listeners carry the new positions.
        holder.ll_edit.setOnClickListener(view ->
             onEditVehicleClick.onEditClick(position)
        );

        holder.ll_delete.setOnClickListener(view ->
            onDeleteClick.onDeleteClick(position)
        );
    }

    @Override
    public int getItemCount() {
        return mList.size();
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
