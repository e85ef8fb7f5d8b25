/*
 * Gson model holding six unread counts, one per category, all as strings; nothing here parses or
 * totals them.
 */
package com.taldato.app.response.tickets.getcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of categoriesUnreadCount: unread tickets per category.
 */
public class GetCountResponse {

    /**
     * Gson reads a JSON number into a String field as its digits, so these counts arrive as text
     * either way. A caller must parse each one, for example with Integer.parseInt, and handle null
     * when a key is missing.
     */
    @SerializedName("newsAndGeneralCount")
    @Expose
    private String newsAndGeneralCount;
    @SerializedName("reportCount")
    @Expose
    private String reportCount;
    @SerializedName("approvalCount")
    @Expose
    private String approvalCount;
    @SerializedName("votingCount")
    @Expose
    private String votingCount;
    @SerializedName("insuranceCount")
    @Expose
    private String insuranceCount;
    @SerializedName("securityCount")
    @Expose
    private String securityCount;

    public String getNewsAndGeneralCount() {
        return newsAndGeneralCount;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getApprovalCount() {
        return approvalCount;
    }

    public String getVotingCount() {
        return votingCount;
    }

    public String getInsuranceCount() {
        return insuranceCount;
    }

    public String getSecurityCount() {
        return securityCount;
    }
}
