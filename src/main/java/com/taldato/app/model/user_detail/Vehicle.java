/*
 * Gson-mapped record of one vehicle: parsing fills each field from the JSON key in its
 * @SerializedName, and the class offers getters only, no setters.
 */
package com.taldato.app.model.user_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member's vehicle.
 */
public class Vehicle {

    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Kept as a String, so the year is neither parsed nor checked as a number.
     */
    @SerializedName("makeYear")
    @Expose
    private String makeYear;
    @SerializedName("regNumber")
    @Expose
    private String regNumber;

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getMakeYear() {
        return makeYear;
    }

    public String getRegNumber() {
        return regNumber;
    }
}
