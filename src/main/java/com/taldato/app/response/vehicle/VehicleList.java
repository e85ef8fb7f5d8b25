/*
 * Gson model of one vehicle in VehicleListResponse. Unlike Vehicles in the user-detail reply, it
 * also carries an id, and all six fields are strings.
 */
package com.taldato.app.response.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle of the user.
 */
public class VehicleList {

    /**
     * id is a string, so compare two ids with equals rather than ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * makeYear is text and needs parsing before any numeric use.
     */
    @SerializedName("makeYear")
    @Expose
    private String makeYear;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("regNumber")
    @Expose
    private String regNumber;

    public String getId() {
        return id;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getMakeYear() {
        return makeYear;
    }

    public String getColor() {
        return color;
    }

    public String getRegNumber() {
        return regNumber;
    }
}
