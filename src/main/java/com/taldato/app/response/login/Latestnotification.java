package com.taldato.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the latest notifications shown on the home screen; requestId is null for an empty slot.
 */
public class Latestnotification {
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("requestType")
    @Expose
    private int requestType;
    @SerializedName("title")
    @Expose
    private String title;

    public String getRequestId() {
        return requestId;
    }

    public int getRequestType() {
        return requestType;
    }

    public String getTitle() {
        return title;
    }
}
