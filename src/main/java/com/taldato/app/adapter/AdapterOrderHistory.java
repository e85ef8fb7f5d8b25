/*
 * Shows a list of orders, each row marked complete or incomplete, with a nested list of its order
 * lines and the product details parsed from those lines. onBindViewHolder reads partner details
 * stored as JSON in preferences and styles the row by the order's completion flag. It then parses
 * each line's product-details JSON into the same text views, so the last line parsed is the one
 * shown. Taps on the action card either send the order to OnResumeDeleteClick with code "1" or
 * open SupportActivity, and the delete icon sends code "2".
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.pulsefibre.OnResumeDeleteClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;
import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.view.activity.pulsefibre.SupportActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterOrderHistory extends RecyclerView.Adapter<AdapterOrderHistory.RecyclerViewHolder> {
    /**
     * Stored by reference from the constructor; getItemCount and the click handlers read whatever
     * the list holds at the time they run.
     */
    List<OrderHistoryResponse.Datum> data;
    Context context;
    /**
     * Replaced on each bind of an order that has lines, so it holds the inner adapter most
     * recently created.
     */
    AdapterInnerOrderHistory adapterInnerOrderHistory;
    LayoutInflater inflater;
    OnResumeDeleteClick onResumeDeleteClick;
    /**
     * Scratch state shared by every bind; these values only mean something during one pass of the
     * parsing loop.
     */
    JSONObject jsonObject = null;
    String product_name, product_variant, currency, cost, term_of_payment, vat, payments, vats;

    public AdapterOrderHistory(Context context, List<OrderHistoryResponse.Datum> orderHistories,
                               OnResumeDeleteClick onResumeDeleteClick) {
        this.context = context;
        this.data = orderHistories;
        this.onResumeDeleteClick = onResumeDeleteClick;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = inflater.inflate(R.layout.adapterorder_history, viewGroup, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder viewHolder, final int position) {
        Gson gson = new Gson();
        // Partner details are read from preferences and parsed on every bind; the result is used
        // only by the support branch of the card click.
        String json = Prefs.getString("PartnerDetailResponse", "");
        PartnerDetailResponse responses = gson.fromJson(json, PartnerDetailResponse.class);
        // The nested list gets a new vertical layout manager each time its row is bound.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        viewHolder.moreorder_list.setLayoutManager(linearLayoutManager);
        if (data.size() > 0) {
            // An isComplete of 0 means incomplete: red status, visible delete icon and resume
            // text. Any other value is treated as complete.
            if (data.get(position).getIsComplete()==0) {
                viewHolder.status.setText(R.string.incomplete);
                viewHolder.status.setTextColor(Color.parseColor(context.getString(R.string.red)));
                viewHolder.current_status.setTextColor(Color.parseColor(context.getString(R.string.red)));
                viewHolder.delete_view.setVisibility(View.VISIBLE);
                viewHolder.textcontent.setText(R.string.resume);
                viewHolder.description.setText(R.string.resume_content);
            } else {
                viewHolder.status.setText(R.string.complete);
                viewHolder.status.setTextColor(Color.parseColor(context.getString(R.string.green)));
                viewHolder.current_status.setTextColor(Color.parseColor(context.getString(R.string.green)));
                // INVISIBLE rather than GONE keeps the icon's space, so complete and incomplete
                // rows share one layout.
                viewHolder.delete_view.setVisibility(View.INVISIBLE);
                viewHolder.textcontent.setText(R.string.contact_support);
                viewHolder.description.setText(R.string.content_complete);
            }
            // Holders are recycled, so the nested adapter and product texts are cleared first; an
            // order with no lines then shows blanks instead of the previous row's values.
            viewHolder.moreorder_list.setAdapter(null);
            viewHolder.product_name.setText("");
            viewHolder.variant.setText("");
            viewHolder.currency.setText("");
            viewHolder.monthly.setText("");
            try {
                if (data.get(position).getOrderHistory()!=null &&
                        data.get(position).getOrderHistory().size() > 0) {
                    // When context is null, no new inner adapter is made and the one from an
                    // earlier bind is attached instead.
                    if (context != null)
                        adapterInnerOrderHistory = new AdapterInnerOrderHistory(context,
                                data.get(position).getOrderHistory());
                    viewHolder.moreorder_list.setAdapter(adapterInnerOrderHistory);
                    // Every line writes to the same four views. For two lines named "A" and "B",
                    // the row ends up showing "B".
                    for (int i = 0; i < data.get(position).getOrderHistory().size(); i++) {
                        // getProductDetails is parsed as a JSON object. getString throws on a
                        // missing key, which stops parsing for this row and leaves views as
                        // earlier items of this order set them.
                        jsonObject = new JSONObject(
                                data.get(position).getOrderHistory().get(i).getProductDetails());
                        product_name = jsonObject.getString("product_name");
                        product_variant = jsonObject.getString("product_variant");
                        currency = jsonObject.getString("currency");
                        term_of_payment = jsonObject.getString("term_of_payment");
                        vat = jsonObject.getString("vat");
                        cost = jsonObject.getString("cost");
                        if (product_name != null)
                            viewHolder.product_name.setText(product_name);
                        if (product_variant != null)
                            viewHolder.variant.setText(product_variant);
                        if (currency != null)
                            viewHolder.currency.setText(currency + cost);
                        // A term of "1" selects the once-off label and anything else the monthly
                        // one. A vat of "1" selects incl and anything else excl.
                        if (term_of_payment.equalsIgnoreCase("1"))
                            payments = context.getString(R.string.onceoff);
                        else
                            payments = context.getString(R.string.monthly);
                        if (vat.equalsIgnoreCase("1"))
                            vats = context.getString(R.string.incl);
                        else
                            vats = context.getString(R.string.excl);
                        // The opening parenthesis is added here; the rest of the bracketed text
                        // comes from the vat string resource.
                        viewHolder.monthly.setText(payments + " (" + vats + context.getString(R.string.vat));
                    }
                }
            } catch (JSONException e) {
                // A parse failure is only logged. The row keeps whatever the loop had set before
                // the failing line.
                e.printStackTrace();
            }
        }
        // The handler indexes the list with the position captured at bind time and reads the
        // completion flag when tapped. Incomplete orders go to the callback as (position, order id
        // as text, "1"). Complete ones open SupportActivity with the partner's support data and
        // the order id.
        viewHolder.resume_account.setOnClickListener(view -> {
            if (data.get(position).getIsComplete()==0)
                onResumeDeleteClick.OnResumeDeleteClick(position, "" + data.get(position).getOrderId(), "1");
            else
                context.startActivity(new Intent(context, SupportActivity.class)
                        .putExtra("SUPPORT_DATA", responses.getData().getSupport())
                        .putExtra("ORDERID", "" + data.get(position).getOrderId()+"")
                );
        });
        // The listener is attached on every row, but the icon is only visible on incomplete orders
        // because of the visibility set above.
        viewHolder.delete_view.setOnClickListener(view ->
                onResumeDeleteClick.OnResumeDeleteClick(position, "" + data.get(position).getOrderId(), "2"));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Its views are filled by ButterKnife.bind through the matching binding class. The fields are
     * package-private so that class can assign them.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name)
        CustomTextView product_name;
        @BindView(R.id.moreorder_list)
        RecyclerView moreorder_list;
        @BindView(R.id.textcontent)
        CustomTextView textcontent;
        @BindView(R.id.description)
        CustomTextView description;
        @BindView(R.id.current_status)
        CustomTextView current_status;
        @BindView(R.id.variant)
        CustomTextView variant;
        @BindView(R.id.currency)
        CustomTextView currency;
        @BindView(R.id.monthly)
        CustomTextView monthly;
        @BindView(R.id.status)
        CustomTextView status;
        @BindView(R.id.resume_account)
        CardView resume_account;
        @BindView(R.id.delete_view)
        ImageView delete_view;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
