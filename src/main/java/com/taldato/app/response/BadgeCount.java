package com.taldato.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of getcount; badge is the number HomeActivity puts on the launcher icon.
 */
public class BadgeCount {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("badge")
    @Expose
    private int badge;

    public int getSuccess() {
        return success;
    }

    public int getBadge() {
        return badge;
    }
}
