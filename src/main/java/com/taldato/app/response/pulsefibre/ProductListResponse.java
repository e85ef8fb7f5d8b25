/*
 * Carries the partner's main products in data and its add-ons in addOnProduct, both typed as
 * OrderList, plus a cart count and a flag. Either list is null when its key is missing.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getproductList: the partner's products and add-ons with the cart count.
 */
public class ProductListResponse {

    /**
     * cartCount is an Integer and may be null, while belongsToSameMarketPartner is an int that
     * reads as 0 when absent.
     */
    @SerializedName("cartCount")
    @Expose
    private Integer cartCount;
    @SerializedName("belongsToSameMarketPartner")
    @Expose
    private int belongsToSameMarketPartner;
    @SerializedName("data")
    @Expose
    private List<OrderList> data;
    @SerializedName("addOnProduct")
    @Expose
    private List<OrderList> addOnProduct;

    public Integer getCartCount() {
        return cartCount;
    }

    public int getBelongsToSameMarketPartner() {
        return belongsToSameMarketPartner;
    }

    public List<OrderList> getData() {
        return data;
    }

    public List<OrderList> getAddOnProduct() {
        return addOnProduct;
    }
}
