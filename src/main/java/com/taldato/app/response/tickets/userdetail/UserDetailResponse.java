/*
 * Top-level Gson model of the userCompleteDetails reply, pairing an integer success code and a
 * message with the list of UserDetail records.
 */
package com.taldato.app.response.tickets.userdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of userCompleteDetails: a resident's profile with pets, additional users and vehicles.
 */
public class UserDetailResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * With no initializer, userDetails is null when the key is absent; an empty JSON array gives
     * an empty list.
     */
    @SerializedName("userDetails")
    @Expose
    private List<UserDetail> userDetails;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<UserDetail> getUserDetails() {
        return userDetails;
    }
}
