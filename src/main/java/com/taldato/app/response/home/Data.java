/*
 * Gson model of a single record with seven fields, each bound to its JSON key by @SerializedName
 * and marked @Expose, and reached only through plain getters and setters. Dates are kept as raw
 * strings; no parsing or format check happens here.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * The int fields ratingstatus, appreviewid, userDetailid and isactive fall back to 0 when
     * their key is missing, so 0 cannot be told apart from an absent value.
     */
    @SerializedName("ratingstatus")
    @Expose
    private int ratingstatus;
    @SerializedName("ratingdate")
    @Expose
    private String ratingdate;
    @SerializedName("appreviewid")
    @Expose
    private int appreviewid;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("user_detailid")
    @Expose
    private int userDetailid;
    @SerializedName("isactive")
    @Expose
    private int isactive;

    public int getAppreviewid() {
        return appreviewid;
    }

    public void setAppreviewid(int appreviewid) {
        this.appreviewid = appreviewid;
    }

    public int getUserDetailid() {
        return userDetailid;
    }

    public void setUserDetailid(int userDetailid) {
        this.userDetailid = userDetailid;
    }

    public int getRatingstatus() {
        return ratingstatus;
    }

    public void setRatingstatus(int ratingstatus) {
        this.ratingstatus = ratingstatus;
    }

    public String getRatingdate() {
        return ratingdate;
    }

    public void setRatingdate(String ratingdate) {
        this.ratingdate = ratingdate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getIsactive() {
        return isactive;
    }

    public void setIsactive(int isactive) {
        this.isactive = isactive;
    }
}
