/*
 * Holds one topic of ForumListingResponse's forums or closedForums list as Gson reads it; isRead
 * and iscomment are ints, so missing keys leave them 0.
 */
package com.taldato.app.response.forum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One forum topic row of the forum list.
 */
public class Forum {
    @SerializedName("fTitle")
    @Expose
    private String fTitle;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("isRead")
    @Expose
    private int isRead;
    @SerializedName("iscomment")
    @Expose
    private int iscomment;
    /**
     * Unlike the int flags, requestId is a String, so it is null rather than 0 when the key is
     * absent.
     */
    @SerializedName("requestId")
    @Expose
    private String requestId;

    public String getfTitle() {
        return fTitle;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIscomment() {
        return iscomment;
    }

    public String getRequestId() {
        return requestId;
    }
}
