/*
 * A read-only profile filled by Gson; only getters exist. The empty lists come from the field
 * initializers, which run because Gson uses the no-argument constructor. A key that is absent
 * leaves its list empty, while an explicit JSON null replaces it with null.
 */
package com.taldato.app.model.user_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's profile. The three lists start empty.
 */
public class UserDetail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("cell")
    @Expose
    private String cell;
    @SerializedName("icCode")
    @Expose
    private String icCode;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    /**
     * An int, 0 when the key is absent.
     */
    @SerializedName("role")
    @Expose
    private int role;
    /**
     * An explicit JSON null here, or under the two keys below, sets the field to null and
     * overrides the empty default.
     */
    @SerializedName("petDetails")
    @Expose
    private List<PetDetail> petDetails = new ArrayList<>();
    @SerializedName("additionalUsers")
    @Expose
    private List<AdditionalUser> additionalUsers = new ArrayList<>();
    @SerializedName("vehicles")
    @Expose
    private List<Vehicle> vehicles = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getEmail() {
        return email;
    }

    public String getCell() {
        return cell;
    }

    public String getIcCode() {
        return icCode;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public int getRole() {
        return role;
    }

    /**
     * Returns the held list itself, not a copy, so any change made through it alters this profile.
     */
    public List<PetDetail> getPetDetails() {
        return petDetails;
    }

    public List<AdditionalUser> getAdditionalUsers() {
        return additionalUsers;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }
}
