/*
 * A read-only result row: it has only getters, and Gson fills the private fields by reflection. A
 * key missing from the reply leaves id or user_role at 0 and the Strings at null.
 */
package com.taldato.app.model.complex_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One estate member found by complexsearch.
 */
public class Detail {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * An int, so an absent key gives 0, and 0 cannot be told apart from a real role coded 0.
     */
    @SerializedName("user_role")
    @Expose
    private int user_role;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;

    public int getId() {
        return id;
    }

    public int getUser_role() {
        return user_role;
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
}
