/*
 * Maps a notification-settings reply: a status code, a message and two nested preference objects,
 * each filled by Gson from the matching JSON key and then read back through plain getters and
 * setters.
 */
package com.taldato.app.response.notificationsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNotificationResponse {
    /**
     * Boxed Integer, so an absent success key gives null; unboxing it into an int comparison
     * without a check throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Both preference objects stay null when their keys are absent from the reply.
     */
    @SerializedName("managementPreferences")
    @Expose
    private ManagementPreferences managementPreferences;
    @SerializedName("personalPreferences")
    @Expose
    private PersonalPreferences personalPreferences;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public ManagementPreferences getManagementPreferences() {
        return managementPreferences;
    }

    public void setManagementPreferences(ManagementPreferences managementPreferences) {
        this.managementPreferences = managementPreferences;
    }

    public PersonalPreferences getPersonalPreferences() {
        return personalPreferences;
    }

    public void setPersonalPreferences(PersonalPreferences personalPreferences) {
        this.personalPreferences = personalPreferences;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
