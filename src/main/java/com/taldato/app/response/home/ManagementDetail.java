/*
 * Holds one management member as Gson reads it, with getters only. registered, approved and roleId
 * are primitive ints, so a reply that omits them leaves 0. live_chat, other_user_status and
 * detailPrivacy are Strings that this class does not interpret. The class is Serializable.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member of the estate management, listed on the Info tab.
 */
public class ManagementDetail implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("registered")
    @Expose
    private int registered;
    @SerializedName("approved")
    @Expose
    private int approved;
    /**
     * live_chat is held as text rather than a flag, so callers compare string values, and it is
     * null when the key is missing.
     */
    @SerializedName("live_chat")
    @Expose
    private String live_chat;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    @SerializedName("cell")
    @Expose
    private String cell;
    @SerializedName("icCode")
    @Expose
    private String icCode;
    @SerializedName("roleId")
    @Expose
    private int roleId;
    @SerializedName("other_user_status")
    @Expose
    private String other_user_status;
    /**
     * detailPrivacy is kept as the raw string and no rule is applied to it here, so hiding cell or
     * icCode is up to the code that displays them.
     */
    @SerializedName("detailPrivacy")
    @Expose
    private String detailPrivacy;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getAlias() {
        return alias;
    }

    public int getRegistered() {
        return registered;
    }

    public int getApproved() {
        return approved;
    }

    public String getLive_chat() {
        return live_chat;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getCell() {
        return cell;
    }

    public String getIcCode() {
        return icCode;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getOther_user_status() {
        return other_user_status;
    }

    public String getDetailPrivacy() {
        return detailPrivacy;
    }
}
