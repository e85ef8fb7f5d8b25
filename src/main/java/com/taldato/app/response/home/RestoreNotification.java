/*
 * Carries the restore counts for each ticket category as Gson reads them. notification, approval,
 * voting and security are ints and become 0 when absent, but report and insurance are Integer and
 * stay null, so callers must null-check those two before unboxing.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of restorenotification: per ticket category, 0 when nothing more can be restored.
 */
public class RestoreNotification {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("notification")
    @Expose
    private int notification;
    @SerializedName("approval")
    @Expose
    private int approval;
    /**
     * Boxed Integer: unboxing a missing report to int throws NullPointerException.
     */
    @SerializedName("report")
    @Expose
    private Integer report;
    @SerializedName("voting")
    @Expose
    private int voting;
    @SerializedName("insurance")
    @Expose
    private Integer insurance;
    @SerializedName("security")
    @Expose
    private int security;

    public int getSuccess() {
        return success;
    }

    public int getNotification() {
        return notification;
    }

    public int getApproval() {
        return approval;
    }

    public Integer getReport() {
        return report;
    }

    public int getVoting() {
        return voting;
    }

    public Integer getInsurance() {
        return insurance;
    }

    public int getSecurity() {
        return security;
    }
}
