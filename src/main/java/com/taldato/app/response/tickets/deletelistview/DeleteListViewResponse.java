/*
 * Gson model with success and message as strings, unlike the int success of the ticket list
 * replies; a key missing from the JSON leaves its field null.
 */
package com.taldato.app.response.tickets.deletelistview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of deletelistView (archive or unarchive a ticket).
 */
public class DeleteListViewResponse {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
