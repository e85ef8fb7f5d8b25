/*
 * Shows closed forums in a RecyclerView, one row per Forum in the list passed in, each row
 * inflated from adapter_newsgeneral. Binding fills the unread badge, title, date, ticket number
 * and a fixed closed status. For user role 14 it can also show a fetch-more strip on the last row.
 * A row tap goes to OnForumCloseClick with its position; a fetch-more tap calls Fetchmore.fetch
 * and hides the strip. The list reference is held, not copied, so the caller's changes show once
 * the adapter is notified.
 */
package com.taldato.app.adapter.forums;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.Fetchmore;
import com.taldato.app.interfaces.forum.OnForumCloseClick;
import com.taldato.app.response.forum.Forum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterCloseForum extends RecyclerView.Adapter<AdapterCloseForum.RecyclerViewHolder> {

	List<Forum> closedForums;
	LayoutInflater inflater;
	Context context;
	OnForumCloseClick onForumCloseClick;
	/**
	 * Compared with the empty string and "0" in onBindViewHolder; any other value lets the last
	 * row show the fetch-more strip.
	 */
	String restore_notification;
	int userrole;
	Fetchmore fetchmore;

	public AdapterCloseForum(Context context, List<Forum> closedForums, OnForumCloseClick onForumCloseClick, String restore_notification, int userrole, Fetchmore fetchmore) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.closedForums = closedForums;
		this.onForumCloseClick = onForumCloseClick;
		this.userrole = userrole;
		this.fetchmore = fetchmore;
		this.restore_notification = restore_notification;
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row to parent itself, while parent
		// still supplies the layout params.
		View itemView = inflater.inflate(R.layout.adapter_newsgeneral, parent, false);
		RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
		return holder;
	}

	@Override
	public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
		if (closedForums.size() > 0) {
			if (userrole == 14) {
				if (!restore_notification.equalsIgnoreCase("")) {
					if (!restore_notification.equalsIgnoreCase("0")) {
						// The last-row check compares numbers as strings: with 5 forums, position
						// 4 gives "4" equals "4", so only that row shows moreview. When userrole
						// is not 14 or restore_notification is empty, moreview keeps whatever
						// visibility the row's view already had.
						if (String.valueOf(closedForums.size() - 1).equalsIgnoreCase((String.valueOf(position)))) {
							holder.moreview.setVisibility(View.VISIBLE);
						} else {
							holder.moreview.setVisibility(View.GONE);
						}
					} else {
						holder.moreview.setVisibility(View.GONE);
					}
				}
			}
			holder.shaded_bg.setVisibility(View.VISIBLE);

			// isRead 0 with iscomment 0 shows "New", and isRead 0 with iscomment 1 shows "New
			// Comment". Every other pair, such as isRead 0 with iscomment 2, hides both the label
			// and the pink dot.
			if (closedForums.get(position).getIsRead() == 0 && closedForums.get(position).getIscomment() == 0) {
				holder.tvNew.setVisibility(View.VISIBLE);
				holder.pink_circle.setVisibility(View.VISIBLE);
				holder.tvNew.setText("New");
			} else if (closedForums.get(position).getIsRead() == 0 && closedForums.get(position).getIscomment() == 1) {
				holder.tvNew.setVisibility(View.VISIBLE);
				holder.pink_circle.setVisibility(View.VISIBLE);
				holder.tvNew.setText("New Comment");
			} else if (closedForums.get(position).getIsRead() == 1 && closedForums.get(position).getIscomment() == 1) {
				holder.tvNew.setVisibility(View.GONE);
				holder.pink_circle.setVisibility(View.GONE);
			} else {
				holder.tvNew.setVisibility(View.GONE);
				holder.pink_circle.setVisibility(View.GONE);
			}

			if (closedForums.get(position).getfTitle() != null) {
				// Backslashes are stripped from the title; a null title leaves the earlier text in
				// place.
				holder.mDescriptionTv.setText(closedForums.get(position).getfTitle().replace("\\", ""));
			}

			SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String date1 = null;
			// On a parse failure tv_date is cleared.
			try {
				// Turns a yyyy-MM-dd HH:mm:ss createdAt into abbreviated month, day and time,
				// using the default locale and time zone.
				Date testDate = inputFormat.parse(closedForums.get(position).getCreatedAt());
				SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, HH:mm");
				date1 = outputFormat.format(testDate);
				holder.tv_date.setText(date1);
			} catch (ParseException e) {
				e.printStackTrace();
				holder.tv_date.setText("");
			}

			// With requestId 57 the label reads "#FOR57".
			holder.tvTicketNo.setText("#FOR" + closedForums.get(position).getRequestId());
			holder.mNotificationTitle.setText("Forum");
			holder.tvTicketStatus.setText("Status: Close");
			holder.itemView.setOnClickListener(v -> {
				// Passes the position captured at bind time, not the holder's current adapter
				// position.
				onForumCloseClick.OnForumCloseClick(position);
			});
		}

		// Set outside the size check on every bind; fetch receives the bound row position.
		holder.fetchmore.setOnClickListener(v -> {
			fetchmore.fetch(position);
			holder.moreview.setVisibility(View.GONE);
		});
	}

	@Override
	public int getItemCount() {
		return closedForums.size();
	}

	public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_notification_title)
		AppCompatTextView mNotificationTitle;

		@BindView(R.id.tv_description)
		AppCompatTextView mDescriptionTv;

		@BindView(R.id.tv_date)
		AppCompatTextView tv_date;

		@BindView(R.id.tvNew)
		AppCompatTextView tvNew;

		@BindView(R.id.shaded_bg)
		LinearLayout shaded_bg;

		@BindView(R.id.tv_ticket_no)
		AppCompatTextView tvTicketNo;

		@BindView(R.id.tv_ticket_status)
		AppCompatTextView tvTicketStatus;

		@BindView(R.id.fetchmore)
		AppCompatTextView fetchmore;

		@BindView(R.id.moreview)
		public LinearLayout moreview;

		@BindView(R.id.pink_circle)
		View pink_circle;

		public RecyclerViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
