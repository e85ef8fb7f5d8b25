/*
 * Gson model of the upComingFeatureList reply: an integer success code, a message and the list of
 * Feature entries.
 */
package com.taldato.app.response.upcommingfeatures;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of upComingFeatureList.
 */
public class UpcomingFeatureListResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * With no initializer, features is null, not empty, when the reply leaves out the key.
     */
    @SerializedName("features")
    @Expose
    private List<Feature> features;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
