/*
 * Lists a set of users, each row showing full name, user category, estate name and unit number.
 * Tapping a row opens UserProfileActivity with that user's id as the "residentid" extra. The list
 * passed to the constructor is the one the adapter reads from for both binding and item count.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.response.tickets.newsgeneraldetail.SelectedUsers;
import com.taldato.app.view.activity.ticket.UserProfileActivity;

import java.util.List;

public class AdapterSelectedAudiance extends RecyclerView.Adapter<AdapterSelectedAudiance.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<SelectedUsers> selectedUsers;

    public AdapterSelectedAudiance(Context context, List<SelectedUsers> selectedUsers1) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Stores the caller's list reference, so later changes to that list show up here after the
        // adapter is notified.
        selectedUsers = selectedUsers1;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reuses the search row layout, so the holder looks up its views by that layout's ids.
        View view = inflater.inflate(R.layout.adapter_search, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        if (selectedUsers != null) {
            // Name and surname are joined with one space.
            holder.name.setText(selectedUsers.get(position).getName() + " " + selectedUsers.get(position).getSurName());
            holder.category_title.setText(selectedUsers.get(position).getUserCategory());
            holder.estatename.setText(selectedUsers.get(position).getEstateName());
            // Shows the property number with a "Unit " prefix.
            holder.rv_unit.setText("Unit " + selectedUsers.get(position).getPropertyNumber());
        }

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, UserProfileActivity.class);
            // The id is passed as a string extra, converted by string concatenation.
            intent.putExtra("residentid", selectedUsers.get(position).getId() + "");
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return selectedUsers.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView name, estatename, model, category_title, rv_unit;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            category_title = (TextView) itemView.findViewById(R.id.category_title);
            estatename = (TextView) itemView.findViewById(R.id.estatename);
            rv_unit = (TextView) itemView.findViewById(R.id.rv_unit);
            model = (TextView) itemView.findViewById(R.id.edtVModel);
        }

    }
}
