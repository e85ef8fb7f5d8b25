/*
 * Shows a list of extra contacts as rows, each with a name and role line, an email, a description
 * and a call icon. onCreateViewHolder inflates a row, and the holder's constructor binds its views
 * by annotation. onBindViewHolder fills those views from the list item at that position and makes
 * the icon open the phone dialer. The list passed in is held by reference, so getItemCount follows
 * its current size.
 */
package com.taldato.app.adapter.facility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.facility.AdditionalContact;

import java.util.List;

public class AdapterFacilityContact extends RecyclerView.Adapter<AdapterFacilityContact.RecyclerViewHolder> {

    Context context;
    List<AdditionalContact> additionalContacts;
    LayoutInflater inflater;

    public AdapterFacilityContact(Context context, List<AdditionalContact> additionalContactList) {
        this.context = context;
        this.additionalContacts = additionalContactList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_facility_contact, parent, false);
        return new AdapterFacilityContact.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        // An empty list leaves the row's views as they were, but the click listener below is still
        // set.
        if(additionalContacts != null && additionalContacts.size() > 0){
            // Joins name and role with a spaced dash; for example "Reception" and "Desk" give
            // "Reception - Desk".
            String namedesp = additionalContacts.get(position).getName() + " - " + additionalContacts.get(position).getRole();
            holder.facility_name.setText(namedesp);
            holder.facility_mail.setText(additionalContacts.get(position).getEmail());
            holder.facility_desp.setText(additionalContacts.get(position).getDescription());

            // The icon shows only for a non-null, non-empty cell number. Otherwise it is set to
            // GONE, so a recycled row does not keep an earlier contact's icon.
            if(additionalContacts.get(position).getCell() != null && additionalContacts.get(position).getCell().length() > 0){
                holder.iv_calling.setVisibility(View.VISIBLE);
            }else{
                holder.iv_calling.setVisibility(View.GONE);
            }
        }

        // The position is captured at bind time, and rebinding a recycled row replaces this
        // listener. A null or empty cell shows a toast instead of dialing.
        holder.iv_calling.setOnClickListener(v -> {
            if (additionalContacts.get(position).getCell() != null) {
                if (!additionalContacts.get(position).getCell().equalsIgnoreCase("")) {
                    // ACTION_DIAL opens the dialer with the number already filled in, and the user
                    // still places the call; for example cell 5551234 becomes tel:5551234.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + additionalContacts.get(position).getCell()));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No cantacts available.", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "No cantacts available.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return additionalContacts.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_calling)
        ImageView iv_calling;
        @BindView(R.id.facility_name)
        CustomTextView facility_name;
        @BindView(R.id.facility_mail)
        CustomTextView facility_mail;
        @BindView(R.id.facility_desp)
        CustomTextView facility_desp;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; the Unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
