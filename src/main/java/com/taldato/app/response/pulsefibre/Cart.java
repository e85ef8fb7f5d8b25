package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cart entry a product was added to.
 */
public class Cart implements Serializable {

    @SerializedName("cartId")
    @Expose
    private String cartId;

    public String getCartId() {
        return cartId;
    }
}
