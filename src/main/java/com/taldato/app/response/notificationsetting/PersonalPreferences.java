package com.taldato.app.response.notificationsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notifications about the user's own requests and visitors. Values are "1" (on) or "0" (off).
 */
public class PersonalPreferences {
    @SerializedName("AccessControl")
    @Expose
    private String accessControl;
    @SerializedName("Tickets")
    @Expose
    private String tickets;
}
