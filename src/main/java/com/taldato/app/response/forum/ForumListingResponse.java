package com.taldato.app.response.forum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of getForumTopic: the open topics in forums, the closed ones in closedForums.
 */
public class ForumListingResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("forums")
    @Expose
    private List<Forum> forums;
    @SerializedName("closedForums")
    @Expose
    private List<Forum> closedForums;

    public int getSuccess() {
        return success;
    }

    public List<Forum> getForums() {
        return forums;
    }

    public List<Forum> getClosedForums() {
        return closedForums;
    }
}
