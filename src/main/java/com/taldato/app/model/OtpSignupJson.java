package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getotpcompletesignup: the sign-up keys of a pre-registered user, with its userid and
 * RegisType ("1" additional user, "2" other).
 */
public class OtpSignupJson extends SignupJson {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("RegisType")
    @Expose
    private String RegisType;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setRegisType(String RegisType) {
        this.RegisType = RegisType;
    }
}
