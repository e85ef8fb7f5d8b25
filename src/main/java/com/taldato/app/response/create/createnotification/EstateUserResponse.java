package com.taldato.app.response.create.createnotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of estateUser: the residents that can be picked as a selected audience.
 */
public class EstateUserResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("estateUsers")
    @Expose
    private List<EstateUser> estateUsers;

    public int getSuccess() {
        return success;
    }

    public List<EstateUser> getEstateUsers() {
        return estateUsers;
    }
}
