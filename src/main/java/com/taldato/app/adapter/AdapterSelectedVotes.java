/*
 * Shows the options of the first request detail in a voting response as rows with selected and
 * unselected icons. selectedPosition marks the chosen option. When showCount is false, tapping a
 * row moves the selection, reports the index to OnSubmitVoteClick and redraws every row. When
 * showCount is true, rows are not clickable, and vote totals appear only for users with role 14,
 * read from the login response stored in preferences.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.voting.OnSubmitVoteClick;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.voting.VotingDetailResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class AdapterSelectedVotes extends RecyclerView.Adapter<AdapterSelectedVotes.ViewHolder> {
    Context context;
    boolean showCount;
    VotingDetailResponse votingDetailResponse;
    OnSubmitVoteClick onSubmitVoteClick;
    /**
     * Index of the highlighted option; a value matching no row, such as -1, shows every row
     * unselected.
     */
    int selectedPosition;
    LoginResponse loginResponse;


    public AdapterSelectedVotes(Context context, VotingDetailResponse votingDetailResponse, OnSubmitVoteClick onSubmitVoteClick, boolean showCount, int selectedPosition) {
        this.context = context;
        this.votingDetailResponse = votingDetailResponse;
        this.onSubmitVoteClick = onSubmitVoteClick;
        this.showCount = showCount;
        this.selectedPosition = selectedPosition;
        // The stored login JSON is parsed once here, so the role check in onBindViewHolder uses
        // the role as it was when the adapter was built.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_selected_vote, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Always reads request detail 0; the row position indexes that detail's options, and
        // backslashes are removed from the option text.
        holder.tvVoteIid.setText(votingDetailResponse.getRequestDetails().get(0).getOptions().get(position).getOption().replace("\\", ""));
        // Only the row whose index equals selectedPosition shows the selected icon; every other
        // row shows the unselected one.
        if (selectedPosition == position) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivUnselected.setVisibility(View.GONE);
        } else {
            holder.ivSelected.setVisibility(View.GONE);
            holder.ivUnselected.setVisibility(View.VISIBLE);
        }
        if (showCount) {
            // Counts are shown only to role 14. For other roles tvVoteCount keeps whatever text
            // the layout gives it.
            if (loginResponse.getData().get(0).getUserRole() == 14) {
                holder.tvVoteCount.setText(votingDetailResponse.getRequestDetails().get(0).getOptions().get(position).getTotalcount() + " Votes");
            }
        } else {
            // A click listener is attached only when counts are hidden, which makes result rows
            // read-only.
            holder.voteLay.setOnClickListener(view -> {
                selectedPosition = position;
                onSubmitVoteClick.onSubmitVoteClick(position);
                // Rebinding every row makes the previously selected row switch back to its
                // unselected icon.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of options in request detail 0.
        return votingDetailResponse.getRequestDetails().get(0).getOptions().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvVoteCount, tvVoteIid;
        ImageView ivSelected, ivUnselected;
        RelativeLayout voteLay;

        public ViewHolder(View v) {
            super(v);
            tvVoteCount = (TextView) v.findViewById(R.id.tv_vote_count);
            tvVoteIid = (TextView) v.findViewById(R.id.tv_vote_id);
            ivSelected = (ImageView) v.findViewById(R.id.iv_selected);
            voteLay = (RelativeLayout) v.findViewById(R.id.vote_lay);
            ivUnselected = (ImageView) v.findViewById(R.id.iv_un_selected);

        }
    }
}
