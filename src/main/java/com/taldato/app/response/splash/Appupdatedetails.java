/*
 * Gson model of the app-update block that SplashSettingResponse carries under "appupdatedetails".
 * It holds the app id, OS, name, store version, whether to show an update icon, whether the update
 * is forced and a message for the user, each read from the JSON key in its @SerializedName. No
 * field has an initializer, so any key missing from the JSON leaves its field null.
 */
package com.taldato.app.response.splash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Appupdatedetails {

    @SerializedName("app_id")
    @Expose
    private String appId;
    @SerializedName("app_os")
    @Expose
    private String appOs;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("current_store_version")
    @Expose
    private String currentStoreVersion;

    /**
     * Both update switches, show_update_icon and forced_update, arrive as strings, and this class
     * does no conversion of them to a flag.
     */
    @SerializedName("show_update_icon")
    @Expose
    private String show_update_icon;

    @SerializedName("forced_update")
    @Expose
    private String forcedUpdate;

    @SerializedName("user_message")
    @Expose
    private String userMessage;

    /**
     * isSuccess is a Boolean wrapper, so it is null when the key is absent, and unboxing that null
     * into a primitive boolean would throw a NullPointerException.
     */
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppOs() {
        return appOs;
    }

    public void setAppOs(String appOs) {
        this.appOs = appOs;
    }

    public String getCurrentStoreVersion() {
        return currentStoreVersion;
    }

    public void setCurrentStoreVersion(String currentStoreVersion) {
        this.currentStoreVersion = currentStoreVersion;
    }

    public String getShow_update_icon() {
        return show_update_icon;
    }

    public void setShow_update_icon(String show_update_icon) {
        this.show_update_icon = show_update_icon;
    }

    public String getForcedUpdate() {
        return forcedUpdate;
    }

    public void setForcedUpdate(String forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
