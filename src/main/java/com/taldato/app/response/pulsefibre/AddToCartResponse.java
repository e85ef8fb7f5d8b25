/*
 * Pairs a status code with the cart entry that was created. success is a primitive int, so a reply
 * without it reads as 0, while a missing cart stays null.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addtocart.
 */
public class AddToCartResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("cart")
    @Expose
    private Cart cart;

    public int getSuccess() {
        return success;
    }

    public Cart getCart() {
        return cart;
    }
}
