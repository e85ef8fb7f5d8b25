package com.taldato.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of sendNotificationLogs; success is "1" when the push log was stored.
 */
public class NotificationReportLogResponse {
    @SerializedName("success")
    @Expose
    private String success;

    public String getSuccess() {
        return success;
    }
}
