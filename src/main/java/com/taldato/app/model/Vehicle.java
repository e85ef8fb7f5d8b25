/*
 * Holds one vehicle as five Strings and one boolean flag, each set and read through plain
 * accessors with no checks. Gson reads and writes the private fields by reflection under their
 * annotated keys.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle entered during sign-up; the list is folded into SignupJson.
 */
public class Vehicle {

    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("numberPlate")
    @Expose
    private String numberPlate;
    /**
     * A primitive, so it is false until setAddInfo(true) is called and is always written to JSON,
     * even when never set. It has no getter; Gson reads the field directly.
     */
    @SerializedName("addInfo")
    @Expose
    private boolean addInfo;

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public void setAddInfo(boolean addInfo) {
        this.addInfo = addInfo;
    }
}
