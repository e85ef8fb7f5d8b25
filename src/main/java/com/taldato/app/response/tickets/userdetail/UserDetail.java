/*
 * Gson model of one resident profile inside UserDetailResponse. It holds scalar contact and
 * property strings plus three nested lists: petDetails of PetDetail, additionalUsers of
 * AdditionalUser and vehicles of Vehicles. Each list is filled from the JSON array under the
 * matching key, and all values are read through getters only.
 */
package com.taldato.app.response.tickets.userdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldato.app.response.pets.PetDetail;

import java.util.List;

/**
 * A resident's profile.
 */
public class UserDetail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("residenceType")
    @Expose
    private String residenceType;
    /**
     * residenceType and propertyNumber are kept exactly as the JSON text gives them, with no
     * parsing or validation.
     */
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("cell")
    @Expose
    private String cell;
    /**
     * cell and icCode are strings, so leading zeros and non-digit characters survive
     * deserialization.
     */
    @SerializedName("icCode")
    @Expose
    private String icCode;
    /**
     * None of the three lists has an initializer, so a reply that omits the key leaves the list
     * null rather than empty, while an empty JSON array gives an empty list.
     */
    @SerializedName("petDetails")
    @Expose
    private List<PetDetail> petDetails;
    @SerializedName("additionalUsers")
    @Expose
    private List<AdditionalUser> additionalUsers;
    @SerializedName("vehicles")
    @Expose
    private List<Vehicles> vehicles;

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getResidenceType() {
        return residenceType;
    }

    public String getPropertyNumber() {
        return propertyNumber;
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

    public List<PetDetail> getPetDetails() {
        return petDetails;
    }

    public List<AdditionalUser> getAdditionalUsers() {
        return additionalUsers;
    }

    public List<Vehicles> getVehicles() {
        return vehicles;
    }
}
