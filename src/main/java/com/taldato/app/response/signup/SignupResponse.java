/*
 * Holds only the success flag as a string; Gson ignores any other key in the reply, and a missing
 * success key leaves null.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getcompletesignup and getotpcompletesignup.
 */
public class SignupResponse {

    @SerializedName("success")
    @Expose
    private String success;

    public String getSuccess() {
        return success;
    }
}
