/*
 * details has no initializer, so it is null when the reply lacks the key. Callers must check for
 * null before iterating, unlike in ComplexSearchResponse.
 */
package com.taldato.app.model.getServiceProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getServiceProviders: the providers of one service category.
 */
public class GetServiceProviderResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * Replaces the list reference; the caller's list becomes the one getDetails returns.
     */
    public void setDetails(List<Detail> details) {
        this.details = details;
    }
}
