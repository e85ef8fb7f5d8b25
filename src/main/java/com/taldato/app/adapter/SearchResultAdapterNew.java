/*
 * Lists the people in a complex search response, showing each one's full name and unit number, and
 * passes row taps to an OnItemClickListener. The response object is held as given and read on
 * every bind, so the item count and the rows both follow its details list.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.model.complex_search.ComplexSearchResponse;

public class SearchResultAdapterNew
        extends RecyclerView.Adapter<SearchResultAdapterNew.ViewHolder> {

    ComplexSearchResponse complexSearchResponse;
    private String[] mDataset;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    Context context;

    public SearchResultAdapterNew(Context myContext, ComplexSearchResponse complexSearchResponse) {
        context = myContext;
        this.complexSearchResponse = complexSearchResponse;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mNameTv;
        public TextView mUnitIdTv;

        public ViewHolder(View v) {
            super(v);
            mNameTv = v.findViewById(R.id.tv_name);
            mUnitIdTv = v.findViewById(R.id.tv_unitid);
        }
    }

    @Override
    public SearchResultAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_result, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(SearchResultAdapterNew.ViewHolder holder, final int position) {

        holder.mNameTv.setText(complexSearchResponse.getDetails().get(position)
                .getName() + " " + complexSearchResponse.getDetails().get(position).getSurName());
        // The unit line puts a prefix before the property number, e.g. property number 12 shows
        // "Unit 12".
        holder.mUnitIdTv.setText("Unit " + complexSearchResponse.getDetails().get(position)
                .getPropertyNumber());

        // The role check runs at tap time against the row's current data. For every role but 14,
        // the listener must already be set through setOnItemClickListener, and it receives the
        // tapped view and the bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users with role 14 get a notice instead of opening the item
                if (complexSearchResponse.getDetails().get(position)
                        .getUser_role() == 14) {
                    ViewUtils.showToast(context, context.getString(R.string.chat_meessage));
                } else {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null details list would throw here, so the response must carry a list, even an empty
        // one.
        return complexSearchResponse.getDetails().size();
    }
}
