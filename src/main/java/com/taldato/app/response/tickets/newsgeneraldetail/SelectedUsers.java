/*
 * Gson model of one chosen resident, parsed as an element of RequestDetail.selectedUsers. It
 * implements Serializable because that list is serialized along with its owner. It has only
 * getters, and a missing key leaves its string field null.
 */
package com.taldato.app.response.tickets.newsgeneraldetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A resident chosen as the audience of a ticket.
 */
public class SelectedUsers implements Serializable {

    /**
     * id is an int, so a missing id reads 0.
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
    @SerializedName("userCategory")
    @Expose
    private String userCategory;
    @SerializedName("estateName")
    @Expose
    private String estateName;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }
}
