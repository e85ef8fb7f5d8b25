/*
 * Lists a category's service providers in a RecyclerView and fills each row from the matching
 * entry in getServiceProviderResponse's details. When isRequestQuotes is set, each row shows a
 * checkbox that writes straight into that entry's select flag, so the response object itself holds
 * the user's picks. When it is not set and forCurrent is "0", each row shows a quote button that
 * reports its position through GetQuoteInterface. The number line calls DialNumber, and the screen
 * that owns that interface does the dialing.
 */
package com.taldato.app.view.activity.services;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.interfaces.DialNumber;
import com.taldato.app.interfaces.GetQuoteInterface;
import com.taldato.app.model.getServiceProvider.Detail;
import com.taldato.app.model.getServiceProvider.GetServiceProviderResponse;

/**
 * Lists the service providers of a category with logo and contact details. In request-quotes mode
 * each row has a tick that sets the provider's select flag; otherwise providers listed from a
 * category (forCurrent "0") offer a quote. A tap on the number asks the screen to dial it.
 */
public class SelectServiceProviderListAdapter extends RecyclerView.Adapter<SelectServiceProviderListAdapter.RecyclerViewHolder> {
    /**
     * Used by Glide so that each image load is tied to this activity's lifecycle.
     */
    Activity context;
    LayoutInflater inflater;
    /**
     * Public, so the owner can read the select flags the checkboxes set after the user has ticked
     * rows.
     */
    public GetServiceProviderResponse getServiceProviderResponse;
    /**
     * The quote button is shown only when this holds "0" and the adapter is not in request-quotes
     * mode.
     */
    String forCurrent;
    GetQuoteInterface getQuoteInterface;
    boolean isRequestQuotes;
    DialNumber dialNumber;
    /**
     * Category logo, shown for providers without their own.
     */
    String logo;

    public SelectServiceProviderListAdapter(Activity context, GetServiceProviderResponse getServiceProviderResponse, String forCurrent,
                                            GetQuoteInterface getQuoteInterface, boolean isRequestQuotes, DialNumber dialNumber, String logo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.getServiceProviderResponse = getServiceProviderResponse;
        this.forCurrent = forCurrent;
        this.getQuoteInterface = getQuoteInterface;
        this.isRequestQuotes = isRequestQuotes;
        this.dialNumber = dialNumber;
        this.logo = logo;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.adapter_select_service_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Rows index straight into the details list, so positions must stay within getItemCount.
        Detail detail = getServiceProviderResponse.getDetails().get(position);
        // Example: a provider with an empty logo name uses the category logo, so both resolve
        // against the same upload folder.
        String image = TextUtils.isEmpty(detail.getProviderLogo()) ? logo : detail.getProviderLogo();
        Glide.with(context).load("https://resident.app-host.example/public/uploads/ServiceProvidersFiles/" + image).into(holder.provider_logo);
        holder.provider_name.setText(detail.getProviderName());
        setText(holder.contact_name, detail.getContactName());
        setText(holder.email, detail.getEmail1());
        setText(holder.website, detail.getWebsite());
        setText(holder.call, detail.getContact1());
        // Dials the provider's first contact number, the same value shown on this line.
        holder.call.setOnClickListener(view -> dialNumber.dialNumber(detail.getContact1()));

        // The listener is cleared first because a recycled holder still carries the listener of
        // the row it showed before. Without this, setChecked would fire that old listener and
        // overwrite the previous provider's select flag.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(detail.isSelect());
        holder.checkbox.setVisibility(isRequestQuotes ? View.VISIBLE : View.GONE);
        // The new listener is attached only after the box shows this provider's stored state, so
        // later taps change only this entry.
        holder.checkbox.setOnCheckedChangeListener((button, checked) -> detail.setSelect(checked));

        // Example: isRequestQuotes false and forCurrent "0" shows the button, while forCurrent "1"
        // or request mode hides it.
        holder.get_quote.setVisibility(!isRequestQuotes && "0".equals(forCurrent) ? View.VISIBLE : View.GONE);
        // Passes the adapter position, so the receiver must look the provider up in the same
        // details list.
        holder.get_quote.setOnClickListener(view -> getQuoteInterface.getQuoteInterface(position));
    }

    /**
     * Shows the value, or hides the line when there is none.
     */
    void setText(TextView textView, String value) {
        // Both null and "" hide the line, so a row never shows an empty label gap.
        textView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        textView.setText(value);
    }

    @Override
    public int getItemCount() {
        // A reply with success 0 may carry no list at all
        return getServiceProviderResponse.getDetails() == null ? 0 : getServiceProviderResponse.getDetails().size();
    }

    /**
     * Caches the row's views once at inflation, so binding does no view lookups.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView provider_logo;
        TextView provider_name;
        TextView contact_name;
        TextView email;
        TextView website;
        TextView call;
        CheckBox checkbox;
        TextView get_quote;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            provider_logo = itemView.findViewById(R.id.provider_logo);
            provider_name = itemView.findViewById(R.id.provider_name);
            contact_name = itemView.findViewById(R.id.contact_name);
            email = itemView.findViewById(R.id.email);
            website = itemView.findViewById(R.id.website);
            call = itemView.findViewById(R.id.call);
            checkbox = itemView.findViewById(R.id.checkbox);
            get_quote = itemView.findViewById(R.id.get_quote);
        }
    }
}
