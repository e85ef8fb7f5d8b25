/*
 * Gson maps the reply's one JSON field, data, into a list of CardListData.
 */
package com.taldato.app.response.pulsefibre;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getcartlist: the user's cart.
 */
public class CartListResponse {

    /**
     * Without a default list, this stays null when the reply omits data.
     */
    @SerializedName("data")
    @Expose
    private List<CardListData> data;

    public List<CardListData> getData() {
        return data;
    }
}
