package com.taldato.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of updateDeviceToken; securitytoken is the bearer token of later calls.
 */
public class UpdateTokenResponse {
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("securitytoken")
    @Expose
    private String securitytoken;

    public String getSuccess() {
        return success;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }
}
