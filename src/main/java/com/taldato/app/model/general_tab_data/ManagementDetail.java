/*
 * A read-only row that Gson fills by reflection; no setters exist, so values change only through
 * deserialization. Every field is an int or a String, so Java serialization can carry the whole
 * object, for example inside an Intent extra.
 */
package com.taldato.app.model.general_tab_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A management member a resident can chat with, and the unread count of that chat.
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
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    /**
     * An int, 0 when the key is absent.
     */
    @SerializedName("roleId")
    @Expose
    private int roleId;
    /**
     * Both status and privacy come as Strings, so callers compare them as text, and either can be
     * null when missing.
     */
    @SerializedName("other_user_status")
    @Expose
    private String other_user_status;
    @SerializedName("detail_privacy")
    @Expose
    private String detail_privacy;
    /**
     * A primitive int: an absent key reads as 0 unread, the same as a chat with nothing new.
     */
    @SerializedName("totalUnRead")
    @Expose
    private int totalUnRead;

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

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getOther_user_status() {
        return other_user_status;
    }

    public String getDetail_privacy() {
        return detail_privacy;
    }

    public int getTotalUnRead() {
        return totalUnRead;
    }
}
