/*
 * Gson model of an email check reply, with success and message as strings. userid is a primitive
 * int that stays 0 when the key is absent, so a missing userid reads the same as a 0 sent by the
 * reply.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getvalidmail. A non-zero userid names a pre-registered user of type res_type.
 */
public class ValidEmailResponse {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("userid")
    @Expose
    private int userid;
    @SerializedName("res_type")
    @Expose
    private String res_type;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getUserid() {
        return userid;
    }

    public String getRes_type() {
        return res_type;
    }
}
