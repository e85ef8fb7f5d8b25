package com.taldato.app.adapter.general_home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.home.AgentDetail;

import java.util.List;

/**
 * Lists the estate's property agents in the management row: name, number (tap to dial) and email
 * (tap to write). The message button and unit are not used.
 */
public class AdapterPropertyManagement extends RecyclerView.Adapter<AdapterPropertyManagement.RecyclerViewHolder> {
    List<AgentDetail> agentDetails;
    Activity context;
    LayoutInflater inflater;

    public AdapterPropertyManagement(Activity context, List<AgentDetail> agentDetails) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.agentDetails = agentDetails;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.adapter_management, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        AgentDetail agent = agentDetails.get(position);
        holder.bind(context, agent.getName() + " " + agent.getSurName(), agent.getIcCode(), agent.getCell(), agent.getEmail());
    }

    @Override
    public int getItemCount() {
        return agentDetails.size();
    }

    /**
     * Holder for adapter_management, shared with AdapterImportContacts.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        CustomTextView name;
        CustomTextView phone_no;
        CustomTextView tv_info;
        LinearLayout ll_message;
        LinearLayout call;
        LinearLayout ll_unitno;
        LinearLayout ll_calling;
        LinearLayout ll_info;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phone_no = itemView.findViewById(R.id.phone_no);
            tv_info = itemView.findViewById(R.id.tv_info);
            ll_message = itemView.findViewById(R.id.messages);
            call = itemView.findViewById(R.id.call);
            ll_unitno = itemView.findViewById(R.id.ll_unitno);
            ll_calling = itemView.findViewById(R.id.ll_calling);
            ll_info = itemView.findViewById(R.id.ll_info);
        }

        /**
         * Shows a contact; an empty cell hides the number and call button, an empty email the
         * email line. A cell "0123" with code "44" reads "+44 123".
         */
        void bind(Activity context, String contactName, String icCode, String cell, String email) {
            name.setText(contactName);
            ll_message.setVisibility(View.GONE);
            ll_unitno.setVisibility(View.GONE);
            if (TextUtils.isEmpty(cell)) {
                call.setVisibility(View.GONE);
                ll_calling.setVisibility(View.GONE);
            } else {
                call.setVisibility(View.VISIBLE);
                ll_calling.setVisibility(View.VISIBLE);
                phone_no.setText("+" + icCode + " " + (cell.charAt(0) == '0' ? cell.substring(1) : cell));
                call.setOnClickListener(view -> {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ViewUtils.numberToDial(icCode, cell))));
                    } catch (Exception e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
            if (TextUtils.isEmpty(email)) {
                ll_info.setVisibility(View.GONE);
            } else {
                ll_info.setVisibility(View.VISIBLE);
                tv_info.setText(email);
                ll_info.setOnClickListener(view -> {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
                    } catch (Exception e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }
}
