/*
 * Lists emergency phone numbers from a CallDetailResponse in a RecyclerView, with each number
 * shown as "+<country code> <number>". Tapping a row passes the displayed text to OnCallingClick.
 * The country code comes from the response. When that code is empty, it comes from the first data
 * entry of the login response stored in Prefs as JSON under "loginresponse".
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.vehicle.OnCallingClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.home.CallDetailResponse;
import com.taldato.app.response.login.LoginResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class AdapterEmergencyNo extends RecyclerView.Adapter<AdapterEmergencyNo.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    OnCallingClick onCallingClick;
    CallDetailResponse emergencyCallResponse;
    /**
     * Read once, when the adapter is created, so later changes to the stored login are not seen by
     * this instance.
     */
    LoginResponse loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

    public AdapterEmergencyNo(Context context, CallDetailResponse emergencyCallResponse, OnCallingClick onCallingClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.emergencyCallResponse = emergencyCallResponse;
        this.onCallingClick = onCallingClick;
    }

    @Override
    public AdapterEmergencyNo.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapternumbers, parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterEmergencyNo.RecyclerViewHolder holder, final int position) {
        // If the response, its details list or this entry is null, the text update is skipped, but
        // the click listener below is still set.
        if (emergencyCallResponse != null && emergencyCallResponse.getDetails() != null && emergencyCallResponse.getDetails().get(position) != null) {
            Log.e("TAG", "onBindViewHolder: " +emergencyCallResponse.getIcCode()+"  "+ emergencyCallResponse.getDetails().get(position));

            // Drop a leading trunk "0" before prefixing the country code
            if (emergencyCallResponse.getDetails().get(position).startsWith("0")) {
                // Drops the first character only, e.g. "0123" becomes "123". With code 44 the row
                // then shows "+44 123".
                String str = emergencyCallResponse.getDetails().get(position).substring(1);
                // An empty icCode in the response falls back to the code of the first entry in the
                // login response's data list.
                if (emergencyCallResponse.getIcCode().length() == 0)
                    holder.tv_phone.setText("+" + loginResponse.getData().get(0).getIcCode() + " "+ str);
                else
                    holder.tv_phone.setText("+" + emergencyCallResponse.getIcCode() + " " + str);
            } else {
                // Same fallback as above, with the number used as stored.
                if (emergencyCallResponse.getIcCode().length() == 0)
                    holder.tv_phone.setText("+" + loginResponse.getData().get(0).getIcCode() + " "+ emergencyCallResponse.getDetails().get(position));
                else
                    holder.tv_phone.setText("+" + emergencyCallResponse.getIcCode() + " " + emergencyCallResponse.getDetails().get(position));
            }
        }

        // Passes the displayed text, including the "+" and the space, not the raw number from the
        // response.
        holder.itemView.setOnClickListener(view -> onCallingClick.CallingClick(holder.tv_phone.getText().toString()));
    }

    @Override
    public int getItemCount() {
        // One row per entry in the response's details list.
        return emergencyCallResponse.getDetails().size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_phone)
        CustomTextView tv_phone;

        @BindView(R.id.ll_call)
        LinearLayout ll_call;


        /**
         * ButterKnife.bind fills tv_phone and ll_call by id. Clicks are handled on the whole
         * itemView, not on ll_call.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
