/*
 * Pairs a status code with the placed order. success is a primitive int, so if it is absent it
 * reads as 0, and data has the same OrderData shape as the order detail reply.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addOrder; kept in Prefs "PLACE_ORDER1".
 */
public class PlaceOrderResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("data")
    @Expose
    private OrderData data;

    public int getSuccess() {
        return success;
    }

    public OrderData getData() {
        return data;
    }
}
