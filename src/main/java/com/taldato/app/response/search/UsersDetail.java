/*
 * Holds one hit of the people search as six strings that Gson fills and getters read. Any key
 * absent from the reply leaves its field null.
 */
package com.taldato.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A resident found by the people search.
 */
public class UsersDetail {
    /**
     * id is text, not a number, so compare ids with equals.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    @SerializedName("userCategory")
    @Expose
    private String userCategory;
    /**
     * estateName is the one field this type has beyond the fields of PropertyUserDetails.
     */
    @SerializedName("estateName")
    @Expose
    private String estateName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public String getEstateName() {
        return estateName;
    }
}
