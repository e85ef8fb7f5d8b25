/*
 * Shows the add-on products from the list returned by getAddOnProduct, switching each row between
 * an Add button and a quantity control by its cart count. Add reports the product id through
 * OnQualityAdd. Minus and plus go through changeQuantity, which changes the count on the shared
 * product first, redraws that row and then reports, so the row shows the new quantity without a
 * reload.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.pulsefibre.OnQualityAdd;
import com.taldato.app.response.pulsefibre.OrderList;
import com.taldato.app.response.pulsefibre.ProductListResponse;

/**
 * Lists a partner's add-on products. One not in the cart offers "Add" (OnAddQualityClick); one in
 * the cart shows its quantity, taken from cartCount, with minus and plus buttons that report the
 * new quantity and the cart id (OnAddQualityPlusClick; "0" asks for removal).
 */
public class AdapterAddQuantity extends RecyclerView.Adapter<AdapterAddQuantity.RecyclerViewHolder> {
    Context context;
    LayoutInflater inflater;
    ProductListResponse productListResponse;
    OnQualityAdd onQualityAdd;

    public AdapterAddQuantity(Context context, ProductListResponse productListResponse, OnQualityAdd onQualityAdd) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.productListResponse = productListResponse;
        this.onQualityAdd = onQualityAdd;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.adapter_add_quantity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        OrderList product = productListResponse.getAddOnProduct().get(position);
        holder.product_name.setText(product.getProductName());
        // For example, currency "USD" and cost 12 show "USD 12".
        holder.currency.setText(product.getCurrency() + " " + product.getCost());
        // Visibility is set in both branches because recycled rows keep the state of the product
        // they showed before.
        if (product.getCartCount() == 0) {
            holder.add.setVisibility(View.VISIBLE);
            holder.quantity_lay.setVisibility(View.GONE);
        } else {
            holder.add.setVisibility(View.GONE);
            holder.quantity_lay.setVisibility(View.VISIBLE);
            holder.quantity.setText(String.valueOf(product.getCartCount()));
        }
        // The listeners capture the position at bind time; notifyItemChanged rebinds the row and
        // gives it fresh ones.
        holder.add.setOnClickListener(view -> onQualityAdd.OnAddQualityClick(position, product.getMarketPartnerProductId()));
        // The count is read when the button is tapped. For example, at 2 minus reports "1", and at
        // 1 it reports "0" and the row shows Add again.
        holder.minus.setOnClickListener(view -> changeQuantity(position, product.getCartCount() - 1));
        holder.plus.setOnClickListener(view -> changeQuantity(position, product.getCartCount() + 1));
    }

    /**
     * Keeps the new quantity on the row and reports it. An empty cart id makes the screen use the
     * last saved one.
     */
    void changeQuantity(int position, int quantity) {
        // This is the same object held in the response, so the new count is what the next bind and
        // later clicks read.
        OrderList product = productListResponse.getAddOnProduct().get(position);
        product.setCartCount(quantity);
        // The rebind updates the quantity text and, on reaching 0, switches back to Add.
        notifyItemChanged(position);
        // The id is empty when the product has no cart or the cart has no id.
        String cartId = product.getCart() != null && product.getCart().getCartId() != null ? product.getCart().getCartId() : "";
        onQualityAdd.OnAddQualityPlusClick(position, String.valueOf(quantity), cartId);
    }

    @Override
    public int getItemCount() {
        return productListResponse.getAddOnProduct().size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView product_name;
        TextView currency;
        TextView add;
        LinearLayout quantity_lay;
        TextView minus;
        TextView quantity;
        TextView plus;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            product_name = itemView.findViewById(R.id.product_name);
            currency = itemView.findViewById(R.id.currency);
            add = itemView.findViewById(R.id.add);
            quantity_lay = itemView.findViewById(R.id.quantity_lay);
            minus = itemView.findViewById(R.id.minus);
            quantity = itemView.findViewById(R.id.quantity);
            plus = itemView.findViewById(R.id.plus);
        }
    }
}
