package com.taldato.app.model.user_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of userCompleteDetailsNew: one member's profile with pets, additional users and vehicles.
 */
public class UserDetailResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("userDetails")
    @Expose
    private List<UserDetail> userDetails;

    public int getSuccess() {
        return success;
    }

    public List<UserDetail> getUserDetails() {
        return userDetails;
    }
}
