/*
 * Gson model of the getVotingDetail reply: an integer success code and a list of RequestDetail.
 * Being Serializable, the whole reply can be serialized together with its list.
 */
package com.taldato.app.response.tickets.voting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getVotingDetail.
 */
public class VotingDetailResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("requestDetails")
    @Expose
    private List<RequestDetail> requestDetails;

    public int getSuccess() {
        return success;
    }

    public List<RequestDetail> getRequestDetails() {
        return requestDetails;
    }

    /**
     * Replaces the list reference outright; the old list is neither copied nor merged.
     */
    public void setRequestDetails(List<RequestDetail> requestDetails) {
        this.requestDetails = requestDetails;
    }
}
