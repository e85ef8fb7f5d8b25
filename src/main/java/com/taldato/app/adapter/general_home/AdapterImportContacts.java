package com.taldato.app.adapter.general_home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.response.home.EstateContact;

import java.util.List;

/**
 * Lists the estate's important contacts (from the Info tab data, not the phone's contacts) in the
 * management row: name, number (tap to dial) and email (tap to write).
 */
public class AdapterImportContacts extends RecyclerView.Adapter<AdapterPropertyManagement.RecyclerViewHolder> {
    List<EstateContact> estateContacts;
    Activity context;
    LayoutInflater inflater;

    public AdapterImportContacts(Activity context, List<EstateContact> estateContacts) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.estateContacts = estateContacts;
    }

    @Override
    public AdapterPropertyManagement.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterPropertyManagement.RecyclerViewHolder(inflater.inflate(R.layout.adapter_management, parent, false));
    }

    @Override
    public void onBindViewHolder(AdapterPropertyManagement.RecyclerViewHolder holder, int position) {
        EstateContact contact = estateContacts.get(position);
        holder.bind(context, contact.getName(), contact.getIcCode(), contact.getCell(), contact.getEmail());
    }

    @Override
    public int getItemCount() {
        return estateContacts.size();
    }
}
