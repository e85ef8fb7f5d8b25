/*
 * Binds each AccessMessage in the list to an adapter_access_messages row with its text and a
 * reformatted send time. The list is held by reference, so the caller's changes show after the
 * usual notify calls.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.response.accesscontrol.AccessMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Lists the access control inbox: each message with the time it was sent.
 */
public class AdapterAccessMessages extends RecyclerView.Adapter<AdapterAccessMessages.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<AccessMessage> messages;

    public AdapterAccessMessages(Context context, List<AccessMessage> messages) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.messages = messages;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.adapter_access_messages, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        AccessMessage message = messages.get(position);
        holder.message.setText(message.getMessage());
        String date = message.getCreatedAt();
        // "yyyy-MM-dd HH:mm:ss" is shown as e.g. "Mar 05, 14:30"; anything else is shown as sent.
        if (date != null) {
            try {
                // Both patterns use the device's default locale and time zone, so the month name
                // follows the device language.
                date = new SimpleDateFormat("MMM dd, HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // With a null createdAt the date view is given null, which a TextView shows as empty.
        holder.date.setText(date);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        TextView date;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on each rebind.
            message = itemView.findViewById(R.id.message);
            date = itemView.findViewById(R.id.date);
        }
    }
}
