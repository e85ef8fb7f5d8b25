package com.taldato.app.response.notificationsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notifications the user takes from the estate's management. Values are "1" (on) or "0" (off).
 */
public class ManagementPreferences {
    @SerializedName("LiveChat")
    @Expose
    private String liveChat;

    public String getLiveChat() {
        return liveChat;
    }
}
