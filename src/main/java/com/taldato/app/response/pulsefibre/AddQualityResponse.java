/*
 * Reads only the cart object of the reply. Gson ignores any other keys, and cart is null when the
 * key is absent.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addquantitycart.
 */
public class AddQualityResponse {

    @SerializedName("cart")
    @Expose
    private Cart cart;

    public Cart getCart() {
        return cart;
    }
}
