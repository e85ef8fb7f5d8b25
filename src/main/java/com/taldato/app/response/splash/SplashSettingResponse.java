/*
 * Top-level Gson model of the splash settings reply: method, message and success strings plus two
 * nested objects, SystemSettings and Appupdatedetails, each reached through a getter and setter.
 * Nothing is initialized, so absent keys, including the nested objects, leave null fields.
 */
package com.taldato.app.response.splash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SplashSettingResponse {
    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("message")
    @Expose
    private String message;
    @Expose
    private String success;
    @SerializedName("systemSettings")
    @Expose
    private SystemSettings systemSettings;

    @SerializedName("appupdatedetails")
    @Expose
    private Appupdatedetails appupdatedetails;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
    public SystemSettings getSystemSettings() {
        return systemSettings;
    }

    public void setSystemSettings(SystemSettings systemSettings) {
        this.systemSettings = systemSettings;
    }

    public Appupdatedetails getAppupdatedetails() {
        return appupdatedetails;
    }

    public void setAppupdatedetails(Appupdatedetails appupdatedetails) {
        this.appupdatedetails = appupdatedetails;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
