/*
 * Wraps one OrderData under data. It implements Serializable, which works only because OrderData
 * and all its nested types do too.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of orderDetails.
 */
public class OrderDetailResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private OrderData data;

    public OrderData getData() {
        return data;
    }
}
