/*
 * Gson model of a notification record: a request id, a request type, a message and three flag
 * fields, each a String filled from the JSON key in its @SerializedName and read or written
 * through plain getters and setters. Every field starts as an empty string, so a key missing from
 * the JSON leaves "" rather than null, while a key sent as JSON null still overwrites it with
 * null.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notificationdetails {

    @SerializedName("requestid")
    @Expose
    private String requestid = "";
    @SerializedName("requestType")
    @Expose
    private String requestType = "";
    @SerializedName("message")
    @Expose
    private String message = "";

    /**
     * The three is* flags are kept as the raw strings received; nothing here turns them into
     * booleans, so any check on them compares text.
     */
    @SerializedName("ismanagement")
    @Expose
    private String ismanagement = "";

    @SerializedName("ispersonal")
    @Expose
    private String ispersonal = "";

    @SerializedName("istask")
    @Expose
    private String istask = "";

    public String getRequestid() {
        return requestid;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsmanagement() {
        return ismanagement;
    }

    public void setIsmanagement(String ismanagement) {
        this.ismanagement = ismanagement;
    }

    public String getIspersonal() {
        return ispersonal;
    }

    public void setIspersonal(String ispersonal) {
        this.ispersonal = ispersonal;
    }

    public String getIstask() {
        return istask;
    }

    public void setIstask(String istask) {
        this.istask = istask;
    }
}
