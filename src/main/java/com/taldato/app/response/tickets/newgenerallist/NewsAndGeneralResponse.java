/*
 * Gson model of a ticket list reply, with success as an int and one DetailListing per row.
 */
package com.taldato.app.response.tickets.newgenerallist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of newsNGeneralListing and newsNGeneralSearchListing. detailListing starts empty.
 */
public class NewsAndGeneralResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The initializer only survives a reply that omits the key; an explicit JSON null makes Gson
     * set the field to null.
     */
    @SerializedName("detailListing")
    @Expose
    private List<DetailListing> detailListing = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DetailListing> getDetailListing() {
        return detailListing;
    }

    /**
     * Swaps in a whole new list reference; it neither copies nor merges with the old list.
     */
    public void setDetailListing(List<DetailListing> detailListing) {
        this.detailListing = detailListing;
    }
}
