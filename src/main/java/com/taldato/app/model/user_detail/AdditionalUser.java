/*
 * A read-only row filled by Gson through reflection; only getters exist. A missing key leaves id
 * at 0 and the String fields at null.
 */
package com.taldato.app.model.user_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An additional user of a member's property.
 */
public class AdditionalUser {

    /**
     * 0 when the key is absent, which looks the same as a real id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("cell")
    @Expose
    private String cell;
    @SerializedName("icCode")
    @Expose
    private String icCode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getEmail() {
        return email;
    }

    public String getCell() {
        return cell;
    }

    public String getIcCode() {
        return icCode;
    }
}
