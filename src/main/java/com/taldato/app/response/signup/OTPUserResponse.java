package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of verifyOTP: the pre-registered user's details. userDetails starts as an empty object so
 * sign-up can fill one in; the whole object is kept in Prefs "otp_response".
 */
public class OTPUserResponse {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("userDetails")
    @Expose
    private UserDetails userDetails = new UserDetails();

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }
}
