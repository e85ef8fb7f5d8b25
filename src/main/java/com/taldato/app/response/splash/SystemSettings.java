package com.taldato.app.response.splash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * System-wide switches sent with the splash settings; 1 in taldatoSystemMaintenance means the system is down for
 * maintenance.
 */
public class SystemSettings {
    @SerializedName("taldatoSystemMaintenance")
    @Expose
    private int taldatoSystemMaintenance;

    public int getTaldatoSystemMaintenance() {
        return taldatoSystemMaintenance;
    }
}
