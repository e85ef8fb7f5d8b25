/*
 * Holds only the message text of the reply; any success key the server sends is not read into this
 * class.
 */
package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of Delete_visitor and deletevisit.
 */
public class DeleteVisitorResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
