/*
 * Gson model of one entry in AssigneeListResponse's data list: a user's int id and role code
 * together with name and surname.
 */
package com.taldato.app.response.todotask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One possible assignee.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * userRole is a numeric code, and a reply without the key gives 0.
     */
    @SerializedName("userRole")
    @Expose
    private int userRole;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;

    public int getId() {
        return id;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }
}
