/*
 * Shows cart rows in a RecyclerView and keeps a running cart total. For each bound row,
 * onBindViewHolder fills the row's texts from its product details. It then walks the whole list to
 * recompute totalPrice and passes that total to ShowTotalPrice with the row's position and
 * currency. The delete icon forwards the row's position and cart id to OnCartDeleteClick. The
 * holder's views are filled through ButterKnife when the holder is created, so they are set before
 * any bind.
 */
package com.taldato.app.adapter;

import android.content.Context;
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
import com.taldato.app.response.pulsefibre.CardListData;

import java.util.List;

/**
 * Binds CardListData rows into adapter_cartlist and sends the cart total to ShowTotalPrice after
 * each row is bound.
 */
public class AdapterCartList extends RecyclerView.Adapter<AdapterCartList.RecyclerViewHolder> {
    LayoutInflater inflater;
    Context context;
    List<CardListData> data;
    OnCartDeleteClick onCartDeleteClick;
    /**
     * Shared across binds but reset to zero at the start of each recomputation, so it only holds
     * the total of the latest pass.
     */
    int totalPrice = 0;
    ShowTotalPrice showTotalPrice;

    public AdapterCartList(Context context, List<CardListData> data, OnCartDeleteClick onCartDeleteClick,   ShowTotalPrice showTotalPrice) {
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
        // With a null or empty list the row texts are skipped and only the delete listener is set.
        if (data != null && data.size() > 0) {
            holder.product_name.setText(data.get(position).getProductdetails().getProductName());



            holder.packages.setText(data.get(position).getProductdetails().getProductVariant());


            String term_of_pay = "", vat = "";
            // Term of payment is compared as an int: 1 means "Once off" and any other value means
            // "Monthly".
            if (data.get(position).getProductdetails().getTermOfPayment() == 1) term_of_pay = "Once off";
            else term_of_pay = "Monthly";

            if (data.get(position).getProductdetails().getVat() == 1) vat = "incl";
            else vat = "excl";

            // For example, term 2 and VAT 1 give "Monthly (incl. VAT)".
            holder.ct_include.setText(term_of_pay + " (" + vat + ". VAT)");


            // A blank or whitespace-only additional cost clears the text, so a recycled row does
            // not keep an earlier item's cost.
            if (data.get(position).getProductdetails().getAdditionalCost() != null && !data.get(position).getProductdetails().getAdditionalCost().trim().equalsIgnoreCase(""))
                holder.ct_cost.setText(data.get(position).getProductdetails().getCurrency() + " " + data.get(position).getProductdetails().getAdditionalCost() + " " + data.get(position).getProductdetails().getAdditionalComment());
            else holder.ct_cost.setText("");


            if (data.get(position).getProductdetails().getCurrency() != null)
                holder.currency.setText(data.get(position).getProductdetails().getCurrency() + " " + data.get(position).getProductdetails().getCost());

            // Every bind sums all rows, not just this one, so the reported total is the same
            // whichever row triggered it.
            totalPrice = 0;
            for (int i = 0; i < data.size(); i++) {
            // The constant is on the left, so a null product type falls into the else branch
            // instead of throwing.
            if ("2".equalsIgnoreCase(data.get(i).getProductdetails().getProduct_type())){

                // Cost, additional cost and quantity are checked before Integer.parseInt.
                if (isNumericRegex(data.get(i).getProductdetails().getAdditionalCost()) && isNumericRegex(data.get(i).getProductdetails().getCost()) && isNumericRegex(data.get(i).getQuantity())){
                    // Only the additional cost is multiplied by quantity here: cost "100",
                    // additional "20" and quantity "3" add 100 + 20*3 = 160.
                    totalPrice =totalPrice+ Integer.parseInt(data.get(i).getProductdetails().getCost())+Integer.parseInt(data.get(i).getProductdetails().getAdditionalCost())*Integer.parseInt(data.get(i).getQuantity());
                }else {
                    // Without a numeric additional cost, the cost itself is scaled: cost "100" and
                    // quantity "3" add 300. A row whose cost or quantity is not whole-number text
                    // adds nothing.
                    if (isNumericRegex(data.get(i).getProductdetails().getCost()) && isNumericRegex(data.get(i).getQuantity())) {
                        totalPrice = totalPrice + Integer.parseInt(data.get(i).getProductdetails().getCost())*Integer.parseInt(data.get(i).getQuantity());
                    }
                }
            }else {
                // Other product types ignore quantity: cost "100" and additional "20" add 120.
                if (isNumericRegex(data.get(i).getProductdetails().getAdditionalCost()) && isNumericRegex(data.get(i).getProductdetails().getCost())){
                    totalPrice =totalPrice+ Integer.parseInt(data.get(i).getProductdetails().getCost())+Integer.parseInt(data.get(i).getProductdetails().getAdditionalCost());
                }else {
                    if (isNumericRegex(data.get(i).getProductdetails().getCost())) {
                        totalPrice = totalPrice + Integer.parseInt(data.get(i).getProductdetails().getCost());
                    }
                }
            }
            }

            // Called once per bound row, so the listener receives the total repeatedly, each time
            // with that row's own position and currency.
            showTotalPrice.showprice(position, String.valueOf(totalPrice), data.get(position).getProductdetails().getCurrency());
            // Only product type "2" shows the contract line. Commitment "1" reads "Not a
            // contract", "2", "3" and "4" give 6, 12 and 24 months, and any other value falls back
            // to "Not a contract".
            if (data.get(position).getProductdetails().getProduct_type() != null && data.get(position).getProductdetails().getProduct_type().equalsIgnoreCase("2")) {
                holder.contact_lay.setVisibility(View.VISIBLE);
                if (data.get(position).getProductdetails().getContract_commitment().equalsIgnoreCase("1")) {
                    holder.Contract.setText("Not a contract");
                } else {
                    if (data.get(position).getProductdetails().getContract_commitment().equalsIgnoreCase("2"))
                        holder.Contract.setText("Contract: 6-months ");
                    else if (data.get(position).getProductdetails().getContract_commitment().equalsIgnoreCase("3"))
                        holder.Contract.setText("Contract: 12-months ");
                    else if (data.get(position).getProductdetails().getContract_commitment().equalsIgnoreCase("4"))
                        holder.Contract.setText("Contract: 24-months");
                    else holder.Contract.setText("Not a contract");
                }
            } else {
                holder.contact_lay.setVisibility(View.GONE);
            }

            if (data.get(position).getQuantity() != null) {
                holder.quantity.setText("Qty: "+data.get(position).getQuantity());
            }
        }
        // position is captured when the row is bound, and the cart id becomes a string through
        // concatenation with an empty string. "cartlist" tags the delete as coming from this
        // adapter.
        holder.delete.setOnClickListener(view -> onCartDeleteClick.CartDelete(position, "" + data.get(position).getCartId(),"cartlist"));
    }


    /**
     * Accepts only a whole string of digits with an optional leading minus, so "-5" and "42" pass
     * while "12.5", "" and " 7" fail. null returns false rather than throwing.
     */
    public static boolean isNumericRegex(String str) {
        if (str == null)
            return false;
        return str.matches("-?\\d+");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Holds the nine row views; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching ViewBinding class.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete)
        ImageView delete;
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
