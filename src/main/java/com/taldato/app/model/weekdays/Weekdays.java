/*
 * Holds one settings map per weekday and has setters but no getters, so it is filled and then
 * serialized by Gson into an object keyed mon to sun; Gson leaves null fields out by default, so a
 * day that was never set does not appear in the JSON.
 */
package com.taldato.app.model.weekdays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Per-day entry limits of a visit, sent as multiple_entry_details {mon:{enabled, from, to}, ...}.
 */
public class Weekdays {

    /**
     * Values are typed Object so one day can mix kinds, such as a flag beside time strings, and
     * Gson writes each by its runtime type.
     */
    @SerializedName("mon")
    @Expose
    private HashMap<String, Object> mon;
    @SerializedName("tue")
    @Expose
    private HashMap<String, Object> tue;
    @SerializedName("wed")
    @Expose
    private HashMap<String, Object> wed;
    @SerializedName("thu")
    @Expose
    private HashMap<String, Object> thu;
    @SerializedName("fri")
    @Expose
    private HashMap<String, Object> fri;
    @SerializedName("sat")
    @Expose
    private HashMap<String, Object> sat;
    @SerializedName("sun")
    @Expose
    private HashMap<String, Object> sun;

    /**
     * Stores the caller's map itself, so later changes to that map show up when this object is
     * serialized.
     */
    public void setMon(HashMap<String, Object> mon) {
        this.mon = mon;
    }

    public void setTue(HashMap<String, Object> tue) {
        this.tue = tue;
    }

    public void setWed(HashMap<String, Object> wed) {
        this.wed = wed;
    }

    public void setThu(HashMap<String, Object> thu) {
        this.thu = thu;
    }

    public void setFri(HashMap<String, Object> fri) {
        this.fri = fri;
    }

    public void setSat(HashMap<String, Object> sat) {
        this.sat = sat;
    }

    public void setSun(HashMap<String, Object> sun) {
        this.sun = sun;
    }
}
