/*
 * Gson model of one entry in UpcomingFeatureListResponse's features list: just a title and a
 * description string, either of which is null if its key is missing.
 */
package com.taldato.app.response.upcommingfeatures;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One upcoming feature.
 */
public class Feature {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
