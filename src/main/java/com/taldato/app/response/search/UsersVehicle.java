/*
 * Holds one vehicle hit as seven strings: the owner's identity and property number, then the make,
 * model and registration. Gson fills them and getters read them.
 */
package com.taldato.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle found by the vehicle search; id is the owner's user id.
 */
public class UsersVehicle {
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
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * regNumber is plain text that is not normalised, so matching it against user input needs the
     * same case and spacing on both sides; for example, "ab 12" does not equal "AB12".
     */
    @SerializedName("regNumber")
    @Expose
    private String regNumber;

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

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getRegNumber() {
        return regNumber;
    }
}
