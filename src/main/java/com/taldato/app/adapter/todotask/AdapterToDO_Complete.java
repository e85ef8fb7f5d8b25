package com.taldato.app.adapter.todotask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.todo.OnCompleteTaskClick;
import com.taldato.app.response.todotask.CompleteTask;
import com.taldato.app.response.todotask.TaskListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the complete tasks of a TaskListResponse, one adapter_newsgeneral row each. The row count,
 * the binding and the click handler all read getCompleteTask(), so that list must stay the same
 * while the adapter is attached.
 */
public class AdapterToDO_Complete extends RecyclerView.Adapter<AdapterToDO_Complete.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;

    TaskListResponse taskListResponse;
    OnCompleteTaskClick onNewsGeneralClick;

    public AdapterToDO_Complete(Context context, TaskListResponse taskListResponse, OnCompleteTaskClick onNewsGeneralClick) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onNewsGeneralClick = onNewsGeneralClick;
        this.taskListResponse = taskListResponse;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.adapter_newsgeneral, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Every complete row gets the shaded background.
        holder.shadedBg.setVisibility(View.VISIBLE);

        if (taskListResponse.getCompleteTask().size() > 0) {
            // A null entry sets none of the text fields, so the row keeps whatever they held
            // before.
            if (taskListResponse.getCompleteTask().get(position) != null) {
                if (taskListResponse.getCompleteTask().get(position).getLabel() != null) {
                    // Every backslash is removed, so It\'s shows as It's. A null label leaves the
                    // title text unchanged.
                    holder.mNotificationTitle.setText(taskListResponse.getCompleteTask().get(position).getLabel().replace("\\", ""));
                }

                holder.mNotificationTitle.setTextColor(ContextCompat.getColor(context, R.color.black));

                if (taskListResponse.getCompleteTask().get(position).getDescription()!=null){
                    holder.mDescriptionTv.setText(taskListResponse.getCompleteTask().get(position).getDescription().replace("\\", ""));
                }

                if (taskListResponse.getCompleteTask().get(position).getName()!=null){
                    holder.tv_ticket_status.setText(taskListResponse.getCompleteTask().get(position).getName().replace("\\", ""));
                }

                // The value must match yyyy-MM-dd HH:mm:ss. A value that fails to parse is only
                // logged, and tv_date keeps its old text.
                if (taskListResponse.getCompleteTask().get(position).getUpdatedAt() != null) {

                    String oldstringDate = taskListResponse.getCompleteTask().get(position).getUpdatedAt();

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Date d1 = null;
                    try {
                        d1 = dateFormat.parse(oldstringDate);
                        // This gives the short month name, the two-digit day and 24-hour time,
                        // using the device's default locale.
                        String newstringDate = new SimpleDateFormat("MMM dd, HH:mm ").format(d1);

                        holder.tv_date.setText(newstringDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Id 42 shows as #TDL42.
                holder.tvTicketNo.setText("#TDL" + taskListResponse.getCompleteTask().get(position).getId());
            }

            // getIsRead() of 0 means unread and shows "New" and the dot. Any other value, or a null
            // entry, hides both: tvNew keeps its space (INVISIBLE) while the dot collapses (GONE).
            if (taskListResponse.getCompleteTask().get(position) != null && taskListResponse.getCompleteTask().get(position).getIsRead() == 0) {
                holder.tvNew.setVisibility(View.VISIBLE);
                holder.pink_circle.setVisibility(View.VISIBLE);
                holder.tvNew.setText("New");
            } else {
                holder.tvNew.setVisibility(View.INVISIBLE);
                holder.pink_circle.setVisibility(View.GONE);
            }

        }
        // The click passes the entry at the position captured when the row was bound.
        holder.itemView.setOnClickListener(view -> onNewsGeneralClick.onCompleteTaskClick(taskListResponse.getCompleteTask().get(position)));
    }


    @Override
    public int getItemCount() {
        return taskListResponse.getCompleteTask().size();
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
        @BindView(R.id.tv_ticket_no)
        AppCompatTextView tvTicketNo;
        @BindView(R.id.tv_ticket_status)
        AppCompatTextView tv_ticket_status;
        @BindView(R.id.task_lay)
        FrameLayout task_lay;
        @BindView(R.id.shaded_bg)
        LinearLayout shadedBg;
        @BindView(R.id.pink_circle)
        View pink_circle;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
