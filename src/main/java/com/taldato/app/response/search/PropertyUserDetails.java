/*
 * Holds one search hit as five strings that Gson fills and getters read. It has the same fields as
 * UsersDetail except estateName, but the two share no type, so code cannot pass one where the
 * other is expected.
 */
package com.taldato.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A resident found by the property search; id is the resident's user id.
 */
public class PropertyUserDetails {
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
}
