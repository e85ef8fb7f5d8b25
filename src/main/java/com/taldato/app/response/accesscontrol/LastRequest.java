/*
 * Gson fills the fields from the lastRequest object, leaving a missing string null and a missing
 * int 0. Two date formats are mixed: a full timestamp pattern fails on validFrom and validTill,
 * which hold only the date, so each group needs its own pattern. The class is Serializable, so the
 * request can travel inside GetVisitorHistoryResponse.
 */
package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The last access request of a visitor. smartprotectvisitdetail (VisitId, code, link) and
 * multipleEntryDetails (mon..sun: enabled, from, to) are JSON strings; times are
 * "yyyy-MM-dd HH:mm:ss", validFrom and validTill "yyyy-MM-dd"; the weekday ints are 1 when allowed.
 */
public class LastRequest implements Serializable {
    @SerializedName("visit_id")
    @Expose
    private String visitId;
    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    @SerializedName("host_id")
    @Expose
    private String hostId;
    @SerializedName("expected_start_time")
    @Expose
    private String expectedStartTime;
    @SerializedName("expected_end_time")
    @Expose
    private String expectedEndTime;
    /**
     * Its own key, separate from expectedEndTime; it is null when the reply leaves it out.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * An int rather than a boolean, so a missing key reads as 0.
     */
    @SerializedName("is_multiple_entry")
    @Expose
    private int isMultipleEntry;
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_till")
    @Expose
    private String validTill;
    @SerializedName("smartprotectvisitdetail")
    @Expose
    private String smartprotectvisitdetail;
    /**
     * Null when the key is absent, so parse it only after a null check. It holds per-day entries
     * next to the seven weekday ints below, and this class does not keep the two in step.
     */
    @SerializedName("multiple_entry_details")
    @Expose
    private String multipleEntryDetails;
    /**
     * Each weekday int is 1 when that day is allowed and 0 otherwise, including when the key is
     * absent. For example, a request for weekdays only reads 1 for monday to friday and 0 for
     * saturday and sunday.
     */
    @SerializedName("monday")
    @Expose
    private int monday;
    @SerializedName("tuesday")
    @Expose
    private int tuesday;
    @SerializedName("wednesday")
    @Expose
    private int wednesday;
    @SerializedName("thursday")
    @Expose
    private int thursday;
    @SerializedName("friday")
    @Expose
    private int friday;
    @SerializedName("saturday")
    @Expose
    private int saturday;
    @SerializedName("sunday")
    @Expose
    private int sunday;

    public String getVisitId() {
        return visitId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getExpectedStartTime() {
        return expectedStartTime;
    }

    public String getExpectedEndTime() {
        return expectedEndTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }

    public int getIsMultipleEntry() {
        return isMultipleEntry;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTill() {
        return validTill;
    }

    public String getSmartprotectvisitdetail() {
        return smartprotectvisitdetail;
    }

    public String getMultipleEntryDetails() {
        return multipleEntryDetails;
    }

    public int getMonday() {
        return monday;
    }

    public int getTuesday() {
        return tuesday;
    }

    public int getWednesday() {
        return wednesday;
    }

    public int getThursday() {
        return thursday;
    }

    public int getFriday() {
        return friday;
    }

    public int getSaturday() {
        return saturday;
    }

    public int getSunday() {
        return sunday;
    }
}
