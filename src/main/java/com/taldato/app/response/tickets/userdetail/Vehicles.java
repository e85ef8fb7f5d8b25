/*
 * Gson model of one vehicle nested in UserDetail: make, model, year, colour and registration
 * number, all as strings.
 */
package com.taldato.app.response.tickets.userdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A resident's vehicle.
 */
public class Vehicles {

    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * makeYear is text, not a number, so it must be parsed before any arithmetic; a JSON number
     * under this key is read as its string form.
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
