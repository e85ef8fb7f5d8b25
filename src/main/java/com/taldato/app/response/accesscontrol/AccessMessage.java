/*
 * Holds one inbox entry as Gson reads it: the message text and its created_at string, each left
 * null when its key is missing from the reply.
 */
package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the access control inbox.
 */
public class AccessMessage {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
