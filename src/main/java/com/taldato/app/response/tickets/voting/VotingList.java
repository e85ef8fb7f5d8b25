/*
 * Gson model of one summary row in DetailListing's open or closed list. It carries the request id
 * and type, title, last update time, read and comment markers as ints, a voted boolean and two
 * notification detail ids.
 */
package com.taldato.app.response.tickets.voting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vote in a voting list.
 */
public class VotingList {

    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("requestType")
    @Expose
    private String requestType;
    @SerializedName("vTitle")
    @Expose
    private String vTitle;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * isRead and iscomment are ints, not booleans, so callers compare them as numbers; a missing
     * key gives 0.
     */
    @SerializedName("isRead")
    @Expose
    private int isRead;
    @SerializedName("iscomment")
    @Expose
    private int iscomment;
    /**
     * voted comes from a JSON boolean and is exposed through getVoted.
     */
    @SerializedName("voted")
    @Expose
    private boolean voted;
    /**
     * Both notification ids are primitive ints, so an absent key reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    @SerializedName("managementNotificationDetailId")
    @Expose
    private int managementNotificationDetailId;
    @SerializedName("personalNotificationDetailId")
    @Expose
    private int personalNotificationDetailId;

    public String getRequestId() {
        return requestId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getvTitle() {
        return vTitle;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIscomment() {
        return iscomment;
    }

    public boolean getVoted() {
        return voted;
    }

    public int getManagementNotificationDetailId() {
        return managementNotificationDetailId;
    }

    public int getPersonalNotificationDetailId() {
        return personalNotificationDetailId;
    }
}
