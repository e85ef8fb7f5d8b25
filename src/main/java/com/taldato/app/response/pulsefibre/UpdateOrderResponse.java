/*
 * Has the same success and data field types as PlaceOrderResponse, plus a message. Code that reads
 * only getSuccess and getData can handle both replies the same way, even though they share no
 * common type.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of updateOrder; kept in Prefs "PLACE_ORDER1" like PlaceOrderResponse.
 */
public class UpdateOrderResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private OrderData data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public OrderData getData() {
        return data;
    }
}
