package com.taldato.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body shared by most calls that only report an outcome: success is "1" ok, "0" failed,
 * "10" forced logout. Also the body of HTTP error replies, whose text is in error.
 */
public class PostResponse {
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("isEmailChange")
    @Expose
    private int isEmailChange;
    @SerializedName("comment_id")
    @Expose
    private String commentId;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public int getIsEmailChange() {
        return isEmailChange;
    }

    public String getCommentId() {
        return commentId;
    }
}
