package com.taldato.app.response.additionaluser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of addAdditionalUser and editAdditionalUser; success 1 ok, 10 forced logout.
 */
public class AddAdditionalUserResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
