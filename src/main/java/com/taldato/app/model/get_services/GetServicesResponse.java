/*
 * Read-only: no setters exist. details is null when the reply lacks the key, and success is 0 when
 * its key is missing.
 */
package com.taldato.app.model.get_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getServices: the service categories.
 */
public class GetServicesResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public int getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }
}
