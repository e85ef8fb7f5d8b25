/*
 * Lists purchasable products from a product-list response as cards. Each card shows name, variant,
 * price, image, payment term with VAT label, extra cost, description, terms and info link, plus an
 * expandable detail section and a cart button. onBindViewHolder fills the card from the product at
 * its position and forwards cart taps to OnAddCartClick with just that position. Expansion is
 * tracked by one static index shared by every instance of this adapter. Opening a card rebinds the
 * previously opened one, and because every bind hides the section, that rebind collapses it.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.interfaces.pulsefibre.OnAddCartClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pulsefibre.OrderList;
import com.taldato.app.response.pulsefibre.ProductListResponse;

public class AdapterOrderProduct extends RecyclerView.Adapter<AdapterOrderProduct.RecyclerViewHolder> {
    ProductListResponse orderListResponses;
    Context context;
    LayoutInflater inflater;
    OnAddCartClick onAddCartClick;
    /**
     * Position of the card last expanded, or -1 when none is recorded. Being static, it outlives
     * the adapter and is shared by all instances.
     */
    private static int lastClickedPosition = -1;

    /**
     * The response is kept by reference; getItemCount reads its data list size each time it is
     * asked.
     */
    public AdapterOrderProduct(Context context, ProductListResponse orderListResponses, OnAddCartClick onAddCartClick) {
        this.context = context;
        this.orderListResponses = orderListResponses;
        this.onAddCartClick = onAddCartClick;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.adapter_order_list, viewGroup, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder viewHolder, final int position) {
        if (orderListResponses.getData().size() > 0) {
            viewHolder.create_account.setVisibility(View.VISIBLE);
            // Name, description, terms and link are cleared when null. Variant, price and extra
            // cost are only written when present, so a null leaves the holder's earlier text in
            // place.
            if (orderListResponses.getData().get(position).getProductName() != null)
                viewHolder.product_name.setText(orderListResponses.getData().get(position).getProductName());
            else
                viewHolder.product_name.setText("");
            if (orderListResponses.getData().get(position).getProductVariant() != null)
                viewHolder.product_variant.setText(orderListResponses.getData().get(position).getProductVariant());
            // Currency and cost are joined by one space, so "USD" and 10 show as "USD 10".
            if (orderListResponses.getData().get(position).getCurrency() != null)
                viewHolder.currency.setText(
                        orderListResponses.getData().get(position).getCurrency() + " "
                                + orderListResponses.getData().get(position).getCost());
            if (orderListResponses.getData().get(position).getProductImages() != null &&
                    orderListResponses.getData().get(position).getProductImages().size() > 0) {
                // Every image is loaded into the same ImageView. Each new Glide request on that
                // view replaces the previous one, so the last image in the list is the one
                // displayed.
                for (int i = 0; i < orderListResponses.getData().get(position).getProductImages().size(); i++)
                    Glide.with(context).load("https://uploads.example/public/uploads/Market-files/" +
                                    orderListResponses.getData().get(position).getProductImages().get(i).getProductImage())
                            .into(viewHolder.iamge_product);
            }
            // A term of 1 gives the once-off wording and any other value gives monthly; VAT 1
            // picks "incl." and anything else "excl.". For example, term 2 with VAT 0 gives
            // "Monthly (excl. VAT)".
            if (orderListResponses.getData().get(position).getTermOfPayment() == 1) {
                if (orderListResponses.getData().get(position).getVat() == 1)
                    viewHolder.ct_vat.setText("Once off (incl. VAT)");
                else
                    viewHolder.ct_vat.setText("Once off (excl. VAT)");
            } else {
                if (orderListResponses.getData().get(position).getVat() == 1)
                    viewHolder.ct_vat.setText("Monthly (incl. VAT)");
                else
                    viewHolder.ct_vat.setText("Monthly (excl. VAT)");
            }
            if (orderListResponses.getData().get(position).getAdditionalCost() != null)
                viewHolder.inst_cost.setText(
                        orderListResponses.getData().get(position).getCurrency() + " " +
                                orderListResponses.getData().get(position).getAdditionalCost() + " " +
                                orderListResponses.getData().get(position).getAdditionalComment());

            if (orderListResponses.getData().get(position).getDescription() != null)
                viewHolder.description.setText(orderListResponses.getData().get(position).getDescription());
            else
                viewHolder.description.setText("");
            if (orderListResponses.getData().get(position).getTermsAndConditions() != null)
                viewHolder.ct_terms.setText(orderListResponses.getData().get(position).getTermsAndConditions());
            else
                viewHolder.ct_terms.setText("");
            if (orderListResponses.getData().get(position).getMoreInfoUrl() != null)
                viewHolder.more_info_url.setText(orderListResponses.getData().get(position).getMoreInfoUrl());
            else
                viewHolder.more_info_url.setText("");

            // A cart count of 0 labels the button "Add to Cart" and any other count "Remove". The
            // callback receives only the position, so the receiver decides whether to add or
            // remove.
            if (orderListResponses.getData().get(position).getCartCount() == 0)
                viewHolder.add_card.setText("Add to Cart");
            else
                viewHolder.add_card.setText("Remove");

            viewHolder.add_card.setOnClickListener(view -> onAddCartClick.OnCartClick(position));
        }
        // Every bind collapses the section and resets its label; the click handler below relies on
        // this to close a card by rebinding it.
        viewHolder.hidden_view.setVisibility(View.GONE);
        viewHolder.show_detail.setText("View More Info");
        // Example: with nothing recorded, tapping card 2 opens it and records 2. Tapping card 5
        // then opens 5, rebinds 2 so it closes, and records 5. Tapping 5 again rebinds 5 itself,
        // and since that rebind is applied after this handler returns, the card ends collapsed and
        // -1 is recorded.
        viewHolder.show_detail.setOnClickListener(vieww -> {
            viewHolder.hidden_view.setVisibility(View.VISIBLE);
            // Rebind the previously expanded item so it collapses again
            int previousClickedPosition = lastClickedPosition;
            if (previousClickedPosition != -1) {
                notifyItemChanged(previousClickedPosition);
            }
            // Tapping the recorded card again clears the record; otherwise this card becomes the
            // recorded one.
            lastClickedPosition = previousClickedPosition == position ? -1 : position;
            viewHolder.show_detail.setText("View Less Info");
        });
    }

    @Override
    public int getItemCount() {
        // Reads the response's data list on each call, so the count follows changes made to that
        // list.
        return orderListResponses.getData().size();
    }

    /**
     * Its views are assigned by ButterKnife.bind through the matching binding class. The fields
     * are package-private for that assignment.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name)
        CustomTextView product_name;
        @BindView(R.id.currency)
        CustomTextView currency;
        @BindView(R.id.product_variant)
        CustomTextView product_variant;
        @BindView(R.id.description)
        CustomTextView description;
        @BindView(R.id.ct_vat)
        CustomTextView ct_vat;
        @BindView(R.id.inst_cost)
        CustomTextView inst_cost;
        @BindView(R.id.ct_terms)
        CustomTextView ct_terms;
        @BindView(R.id.more_info_url)
        CustomTextView more_info_url;
        @BindView(R.id.show_detail)
        CustomTextView show_detail;
        @BindView(R.id.iamge_product)
        ImageView iamge_product;
        @BindView(R.id.hidden_view)
        LinearLayout hidden_view;
        @BindView(R.id.create_account)
        CardView create_account;
        @BindView(R.id.add_card)
        CustomTextView add_card;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
