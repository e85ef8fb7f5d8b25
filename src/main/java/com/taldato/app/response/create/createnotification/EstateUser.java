/*
 * Carries one resident row for the selected-audience picker, read by Gson from the estateUsers
 * array of EstateUserResponse; each field maps to its SerializedName key and is exposed only
 * through a getter.
 */
package com.taldato.app.response.create.createnotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One resident offered in the selected-audience picker.
 */
public class EstateUser {
    /**
     * A missing "id" leaves the default 0, because the field is a primitive int.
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

    public String getPropertyNumber() {
        return propertyNumber;
    }
}
