/*
 * Gson wrapper holding the single detailListing object, whose two lists separate open votes from
 * closed ones.
 */
package com.taldato.app.response.tickets.voting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getVotingListing and newsVotingSearchListing.
 */
public class VotingItemResponse {

    /**
     * Null if the reply lacks detailListing, even though DetailListing's own lists start empty.
     */
    @SerializedName("detailListing")
    @Expose
    private DetailListing detailListing;

    public DetailListing getDetailListing() {
        return detailListing;
    }
}
