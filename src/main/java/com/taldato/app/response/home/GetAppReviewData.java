package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of getAppReviewData; data holds the rating state that picks the rating prompt.
 */
public class GetAppReviewData {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
