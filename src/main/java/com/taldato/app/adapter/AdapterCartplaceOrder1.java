/*
 * Lists a placed order's history rows in a RecyclerView using the adapter_cartlist row layout.
 * Each row's product details arrive as a JSON string, which onBindViewHolder parses, shows and
 * prices. The price is stored per position in rowPrices, and the sum of the stored prices goes to
 * ShowTotalPrice with the row's currency. The delete icon hands the row's position and order
 * history id to OnCartDeleteClick. data must be non-null for getItemCount.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.interfaces.pulsefibre.OnCartDeleteClick;
import com.taldato.app.interfaces.pulsefibre.ShowTotalPrice;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pulsefibre.OrderData;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterCartplaceOrder1 extends RecyclerView.Adapter<AdapterCartplaceOrder1.RecyclerViewHolder> {
    LayoutInflater inflater;
    Context context;
    OrderData data;
    OnCartDeleteClick onCartDeleteClick;
    int totalPrice=0;
    /**
     * Keyed by adapter position. A later bind of the same position replaces its entry, and entries
     * are never removed.
     */
    SparseArray<Double> rowPrices = new SparseArray<>();
    ShowTotalPrice showTotalPrice;
    /**
     * Overwritten on each bind, so it holds the id of whichever row was bound last.
     */
    String order_history_id;
    public AdapterCartplaceOrder1(Context context, OrderData data, OnCartDeleteClick onCartDeleteClick, ShowTotalPrice showTotalPrice) {
        this.context = context;
        this.data = data;
        this.onCartDeleteClick = onCartDeleteClick;
        this.showTotalPrice=showTotalPrice;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_cartlist, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        if (data != null&&data.getOrderHistory().size()>0) {
            order_history_id=""+data.getOrderHistory().get(position).getOrderHistoryId();
            try {

                if (data.getOrderHistory().size()>0) {
                    // getString throws JSONException when any of these ten keys is missing.
                    // Because all ten are read before any view is touched, such a row keeps its
                    // previous view contents and records no price.
                    JSONObject jsonObject=new JSONObject(data.getOrderHistory().get(position).getProductDetails());
                    String product_name=jsonObject.getString("product_name");
                    String product_variant=jsonObject.getString("product_variant");
                    String currency=jsonObject.getString("currency");
                    String term_of_payment=jsonObject.getString("term_of_payment");
                    String vat=jsonObject.getString("vat");
                    String cost=jsonObject.getString("cost");
                    String additional_cost=jsonObject.getString("additional_cost");
                    String additional_comment=jsonObject.getString("additional_comment");
                    String product_type=jsonObject.getString("product_type");
                    String contract_commitment=jsonObject.getString("contract_commitment");


                    if (product_type != null && product_type.equalsIgnoreCase("2")) {
                        holder.contact_lay.setVisibility(View.VISIBLE);
                        // The contract text maps "1" to "Not a contract", and "2", "3" and "4" to
                        // 6, 12 and 24 months. Any other value falls back to "Not a contract".
                        if (contract_commitment.equalsIgnoreCase("1")) {
                            holder.Contract.setText("Not a contract");
                        } else {
                            if (contract_commitment.equalsIgnoreCase("2"))
                                holder.Contract.setText("Contract: 6-months ");
                            else if (contract_commitment.equalsIgnoreCase("3"))
                                holder.Contract.setText("Contract: 12-months ");
                            else if (contract_commitment.equalsIgnoreCase("4"))
                                holder.Contract.setText("Contract: 24-months");
                            else holder.Contract.setText("Not a contract");
                        }
                    } else {
                        holder.contact_lay.setVisibility(View.GONE);
                    }

                    if (data.getOrderHistory().get(position).getQuantity() != null) {
                        holder.quantity.setText("Qty: "+data.getOrderHistory().get(position).getQuantity());
                    }


                    holder.product_name.setText(product_name);

                    holder.packages.setText(product_variant);

                    String term_of_pay = "", vats = "";
                    // Values are compared as strings here, so only "1" means once off, and
                    // anything else, such as "01", means monthly.
                    if (term_of_payment .equalsIgnoreCase("1")) {
                        term_of_pay = "Once off";
                    } else {
                        term_of_pay = "Monthly";
                    }
                    if (vat.equalsIgnoreCase("1")) {
                        vats = "incl";
                    } else {
                        vats = "excl";
                    }

                    holder.ct_include.setText(term_of_pay + " (" + vats + ". VAT)");


                    // A blank additional cost clears the text, so a recycled row does not show an
                    // earlier item's cost.
                    if (additional_cost != null && !additional_cost.trim().equalsIgnoreCase(""))
                        holder.ct_cost.setText(currency + " " + additional_cost + " " + additional_comment);
                    else
                        holder.ct_cost.setText("");


                    if (currency != null && cost != null)
                        holder.currency.setText(currency + " " + cost);

                    double rowPrice = 0;
                    String qty = data.getOrderHistory().get(position).getQuantity();
                    // Type "2" rows multiply only the additional cost by quantity: cost "99.5",
                    // additional "10" and quantity "2" give 99.5 + 10*2 = 119.5. Without a numeric
                    // additional cost, the cost is scaled instead, giving 199.0.
                    if (product_type.equalsIgnoreCase("2")){

                        // isNumeric accepts decimals such as "12.5", so values are parsed as
                        // doubles. A missing or non-numeric quantity adds nothing.
                        if (isNumeric(additional_cost)){
                            // qty is null-checked first because Double.parseDouble(null) throws
                            // NullPointerException, which isNumeric does not catch.
                            if (isNumeric(cost) && qty != null && isNumeric(qty))
                                rowPrice=Double.parseDouble(cost)+Double.parseDouble(additional_cost)*Double.parseDouble(qty);
                        }else {
                            if (isNumeric(cost) && qty != null && isNumeric(qty)) {
                                rowPrice = Double.parseDouble(cost)*Double.parseDouble(qty);
                            }
                        }
                    }else {
                        // Other types ignore quantity: cost "99.5" with additional "10" gives
                        // 109.5, and a non-numeric cost leaves rowPrice at 0.
                        if (isNumeric(additional_cost)){
                            if (isNumeric(cost))
                                rowPrice=Double.parseDouble(cost)+Double.parseDouble(additional_cost);
                        }else {
                            if (isNumeric(cost)) {
                                rowPrice = Double.parseDouble(cost);
                            }
                        }
                    }
                    // Stored even when zero, so a row that stops being priceable no longer adds
                    // its old amount.
                    rowPrices.put(position, rowPrice);
                    double sum = 0;
                    for (int i = 0; i < rowPrices.size(); i++) {
                        // Positions at or beyond the current row count are skipped, so entries
                        // left from a longer list do not enter the sum.
                        if (rowPrices.keyAt(i) < data.getOrderHistory().size()) sum += rowPrices.valueAt(i);
                    }

                    // This reports the total of every row bound so far with this row's currency.
                    showTotalPrice.showprice(position, sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum), currency);
                }

            } catch (JSONException e) {
                // The failure is only logged; the delete listener below is still attached.
                e.printStackTrace();
            }
       }
        // Capture this row's id so the click does not use whichever row was bound last
        final String historyId = order_history_id;
        // "carthistory" tells the delete handler that this click came from order history rather
        // than from the cart list.
        holder.delete.setOnClickListener(view -> onCartDeleteClick.CartDelete(position, historyId,"carthistory"));
    }
    /**
     * Double.parseDouble also accepts forms such as "1e3", "NaN" and text with surrounding spaces.
     * A null argument throws NullPointerException instead of returning false.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch(NumberFormatException e){
            return false;
        }
    }


    @Override
    public int getItemCount() {
        // Calls getOrderHistory on data without a null check.
        return data.getOrderHistory().size();
    }


    /**
     * Holds the same nine views as the cart list holder, filled by ButterKnife.bind through the
     * matching ViewBinding class.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.contact_lay)
        RelativeLayout contact_lay;
        @BindView(R.id.product_name)
        CustomTextView product_name;
        @BindView(R.id.contract)
        CustomTextView Contract;
        @BindView(R.id.quantity)
        CustomTextView quantity;
        @BindView(R.id.currency)
        CustomTextView currency;
        @BindView(R.id.ct_include)
        CustomTextView ct_include;
        @BindView(R.id.ct_cost)
        CustomTextView ct_cost;
        @BindView(R.id.packages)
        CustomTextView packages;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
