/*
 * Shows open forums in a RecyclerView, one row per Forum in the list passed in, inflated from
 * adapter_newsgeneral. Each bind fills the unread badge, title, date, ticket number and a fixed
 * open status. For user role 14 it may also show a fetch-more strip on the last row. Row taps go
 * to OnForumListClick and fetch-more taps to Fetchmore, both with the bound position. Holders are
 * kept out of reuse: each position gets its own view type, and every bound holder is marked not
 * recyclable.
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
import com.taldato.app.interfaces.forum.OnForumListClick;
import com.taldato.app.response.forum.Forum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterCurrentForum extends RecyclerView.Adapter<AdapterCurrentForum.RecyclerViewHolder> {

	List<Forum> forums;
	LayoutInflater inflater;
	Context context;
	int userrole;
	String restore_notification;
	Fetchmore fetchmore;
	OnForumListClick onForumListClick;

	public AdapterCurrentForum(Context context, List<Forum> forums, OnForumListClick onForumListClick, String restore_notification, int userrole, Fetchmore fetchmore) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.forums = forums;
		this.userrole = userrole;
		this.restore_notification = restore_notification;
		this.fetchmore = fetchmore;
		this.onForumListClick = onForumListClick;
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = inflater.inflate(R.layout.adapter_newsgeneral, parent, false);
		RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

		// With this flag RecyclerView does not return the holder to its pool, so moreview or badge
		// state set here cannot appear on another row.
		holder.setIsRecyclable(false);
		if (forums.size() > 0){

			if (userrole == 14) {
				if (!restore_notification.equalsIgnoreCase("")) {
					if (!restore_notification.equalsIgnoreCase("0")) {
						// Only the last row qualifies: with 3 forums, position 2 gives "2",
						// matching String.valueOf(3 - 1). An empty restore_notification skips this
						// block and leaves moreview as it was.
						if (String.valueOf(forums.size() - 1).equalsIgnoreCase((String.valueOf(position)))) {
							holder.moreview.setVisibility(View.VISIBLE);
						} else {
							holder.moreview.setVisibility(View.GONE);
						}
					} else {
						holder.moreview.setVisibility(View.GONE);
					}
				}
			}

			// The read and comment flags pick the badge: 0/0 gives "New" and 0/1 gives "New
			// Comment". Any other pair hides the label and the pink dot.
			if (forums.get(position).getIsRead() == 0 && forums.get(position).getIscomment() == 0) {
				holder.tvNew.setVisibility(View.VISIBLE);
				holder.pink_circle.setVisibility(View.VISIBLE);
				holder.tvNew.setText("New");
			} else if (forums.get(position).getIsRead() == 0 && forums.get(position).getIscomment() == 1) {
				holder.tvNew.setVisibility(View.VISIBLE);
				holder.pink_circle.setVisibility(View.VISIBLE);
				holder.tvNew.setText("New Comment");
			} else if (forums.get(position).getIsRead() == 1 && forums.get(position).getIscomment() == 1) {
				holder.tvNew.setVisibility(View.GONE);
				holder.pink_circle.setVisibility(View.GONE);
			} else {
				holder.tvNew.setVisibility(View.GONE);
				holder.pink_circle.setVisibility(View.GONE);
			}

			if (forums.get(position).getfTitle() != null) {
				holder.mDescriptionTv.setText(forums.get(position).getfTitle().replace("\\", ""));
			}

			SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String date1 = null;
			// On a parse failure tv_date is cleared.
			try {
				// Reformats createdAt from yyyy-MM-dd HH:mm:ss into month, day and time, in the
				// default locale and time zone.
				Date testDate = inputFormat.parse(forums.get(position).getCreatedAt());
				SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, HH:mm");
				date1 = outputFormat.format(testDate);
				holder.tv_date.setText(date1);
			} catch (ParseException e) {
				e.printStackTrace();
				holder.tv_date.setText("");
			}

			holder.tvTicketNo.setText("#FOR" + forums.get(position).getRequestId());
			holder.mNotificationTitle.setText("Forum");
			holder.tvTicketStatus.setText("Status: Open");

			// Hides the strip before asking for more, so the fetch-more text stays out of view on
			// this row until a later bind shows it.
			holder.fetchmore.setOnClickListener(v -> {
				holder.moreview.setVisibility(View.GONE);
				fetchmore.fetch(position);
			});

			holder.itemView.setOnClickListener(v -> {
				onForumListClick.OnForumlistClick(position);
			});
		}
	}

	@Override
	public int getItemCount() {
		return forums.size();
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so a row's id changes when rows shift.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// One view type per position: for example, 10 rows give types 0 to 9. A pooled holder is
		// therefore only offered again for the same position.
		return position;
	}

	public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_notification_title)
		AppCompatTextView mNotificationTitle;

		@BindView(R.id.tv_description)
		AppCompatTextView mDescriptionTv;

		@BindView(R.id.tv_ticket_no)
		AppCompatTextView tvTicketNo;

		@BindView(R.id.tv_ticket_status)
		AppCompatTextView tvTicketStatus;

		@BindView(R.id.tv_date)
		AppCompatTextView tv_date;

		@BindView(R.id.fetchmore)
		AppCompatTextView fetchmore;

		@BindView(R.id.tvNew)
		AppCompatTextView tvNew;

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
