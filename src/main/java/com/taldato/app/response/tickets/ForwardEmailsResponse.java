/*
 * Here success is an int, not a string as in the sign-up replies; data holds one Datum per address
 * and is null, not empty, when the key is absent.
 */
package com.taldato.app.response.tickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of searchForwardedEmail.
 */
public class ForwardEmailsResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public int getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }
}
