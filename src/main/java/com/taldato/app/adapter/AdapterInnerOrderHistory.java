/*
 * Feeds a RecyclerView with one row per order-history entry, where each entry carries its product
 * details as a JSON string. onBindViewHolder parses that string into adapter-level fields and
 * turns them into the row's texts: name, variant, price, payment term with VAT label, quantity,
 * contract length and any additional cost. The product type decides whether quantity and contract
 * length appear and which view shows the additional cost. Holders get their views from ButterKnife
 * in their constructor, and a JSON error blanks the whole row.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.pulsefibre.OnResumeDeleteClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterInnerOrderHistory extends RecyclerView.Adapter<AdapterInnerOrderHistory.RecyclerViewHolder> {

    Context context;
    List<OrderHistoryResponse.OrderHistory> orderHistory;
    LayoutInflater inflater;
    OnResumeDeleteClick onResumeDeleteClick;
    /**
     * Reused for every bind; it holds only the JSON of the row parsed most recently.
     */
    JSONObject jsonObject = null;
    /**
     * These hold values from the row being bound, not per-row state; every bind reads all of them
     * with getString before any is used, so each bind overwrites what the previous row left.
     */
    String product_name;
    String product_variant;
    String currency;
    String cost;
    String term_of_payment;
    String vat;
    /**
     * payments and vats hold localised labels chosen from the term_of_payment and vat codes.
     */
    String payments;
    String vats;
    String contract_commitment;
    String additional_cost;
    String additional_comment;
    String product_type;

    /**
     * The list is kept by reference, so the row count and contents follow that same list object;
     * the inflater is created once from the context for all rows.
     */
    public AdapterInnerOrderHistory(Context context, List<OrderHistoryResponse.OrderHistory> orderHistory) {
        this.context = context;
        this.orderHistory = orderHistory;
        this.onResumeDeleteClick = onResumeDeleteClick;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so its layout params apply.
        View view = inflater.inflate(R.layout.adapter_innerorder, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {

        if (orderHistory.size() > 0) {
            try {

                if (orderHistory != null && orderHistory.size() > 0) {
                    // getString throws JSONException for any missing key. The catch below then
                    // ends the bind and clears the row's views.
                    jsonObject = new JSONObject(orderHistory.get(position).getProductDetails());
                    product_name = jsonObject.getString("product_name");
                    product_variant = jsonObject.getString("product_variant");
                    currency = jsonObject.getString("currency");
                    term_of_payment = jsonObject.getString("term_of_payment");
                    vat = jsonObject.getString("vat");
                    product_type = jsonObject.getString("product_type");
                    contract_commitment = jsonObject.getString("contract_commitment");
                    additional_cost = jsonObject.getString("additional_cost");
                    additional_comment = jsonObject.getString("additional_comment");
                    cost = jsonObject.getString("cost");

                    if (product_name != null) {
                        holder.product_name.setText(product_name);
                    }

                    if (product_variant != null) {
                        holder.packages.setText(product_variant);
                    }

                    if (currency != null) {
                        // Currency and cost are joined with no space, so currency "$" and cost
                        // "499" show as "$499".
                        holder.currency.setText(currency + cost);
                    }


                    // Code "1" means a once-off payment; any other value, including an empty
                    // string, falls back to monthly.
                    if (term_of_payment.equalsIgnoreCase("1")) {
                        payments = context.getString(R.string.onceoff);
                    } else {
                        payments = context.getString(R.string.monthly);
                    }

                    // Code "1" means VAT included; every other value is treated as excluded.
                    if (vat.equalsIgnoreCase("1")) {
                        vats = context.getString(R.string.incl);
                    } else {
                        vats = context.getString(R.string.excl);
                    }

                    // Joins the payment label, " (", the VAT label and the vat resource, e.g.
                    // monthly plus excl gives the monthly text, " (", the excl text, then the vat
                    // text.
                    holder.ct_include.setText(payments + " (" + vats + context.getString(R.string.vat));

                    // Quantity is shown only for product type "2" with a non-null quantity, as
                    // "Qty: 3" for a quantity of 3. Otherwise it is hidden explicitly, because a
                    // recycled holder may still be visible from an earlier row.
                    if (product_type != null) {
                        if (product_type.equalsIgnoreCase("2")) {
                            if (orderHistory.get(position).getQuantity() != null) {
                                holder.quantity.setVisibility(View.VISIBLE);
                                holder.quantity.setText("Qty: " + orderHistory.get(position).getQuantity());
                            } else {
                                holder.quantity.setVisibility(View.GONE);
                            }
                        } else {
                            holder.quantity.setVisibility(View.GONE);
                        }
                    }

                    if (product_type != null) {
                        if (product_type.equalsIgnoreCase("2")) {

                            // Commitment codes 2, 3 and 4 map to 6, 12 and 24 months; "1" and any
                            // unknown code both read "Not a contract".
                            if (contract_commitment.equalsIgnoreCase("1")) {
                                holder.Contract.setText("Not a contract");
                            } else if (contract_commitment.equalsIgnoreCase("2")) {
                                holder.Contract.setText("Contract: 6-months ");
                            } else if (contract_commitment.equalsIgnoreCase("3")) {
                                holder.Contract.setText("Contract: 12-months ");
                            } else if (contract_commitment.equalsIgnoreCase("4")) {
                                holder.Contract.setText("Contract: 24-months");
                            } else {
                                holder.Contract.setText("Not a contract");
                            }

                            // A blank or whitespace-only additional cost clears cost_comment.
                            if (additional_cost != null && !additional_cost.trim().equalsIgnoreCase("")) {
                                // Currency, additional cost and comment are joined with spaces,
                                // e.g. "$", "50" and "installation" give "$ 50 installation".
                                holder.cost_comment.setText(currency + " " + additional_cost + " " + additional_comment);
                            } else {
                                holder.cost_comment.setText("");
                            }

                        } else {
                            // For product types other than "2" the contract line is dropped, and
                            // the additional cost, if any, takes the Contract view instead, while
                            // cost_comment is always emptied.
                            holder.cost_comment.setText("");
                            if (additional_cost != null && !additional_cost.trim().equalsIgnoreCase("")) {
                                holder.Contract.setText(currency + " " + additional_cost + " " + additional_comment);
                            } else {
                                holder.Contract.setText("");
                            }
                        }
                    }

                }

            } catch (JSONException e) {
                // Every text is blanked and quantity hidden so that a holder reused from another
                // row shows no stale values after a parse failure.
                e.printStackTrace();
                holder.product_name.setText("");
                holder.packages.setText("");
                holder.currency.setText("");
                holder.ct_include.setText("");
                holder.Contract.setText("");
                holder.cost_comment.setText("");
                holder.quantity.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the list; an empty list gives no rows, so onBindViewHolder
        // is never called.
        return orderHistory.size();
    }

    /**
     * Holds the row's views; ButterKnife fills each annotated field by id when the holder is
     * constructed.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name)
        CustomTextView product_name;

        @BindView(R.id.quantity)
        CustomTextView quantity;

        @BindView(R.id.currency)
        CustomTextView currency;

        @BindView(R.id.contract)
        CustomTextView Contract;

        @BindView(R.id.contact_lay)
        RelativeLayout contact_lay;




        @BindView(R.id.ct_include)
        CustomTextView ct_include;

        @BindView(R.id.cost_comment)
        CustomTextView cost_comment;


        @BindView(R.id.packages)
        CustomTextView packages;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor, because onBindViewHolder writes to these fields with no
            // null checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
