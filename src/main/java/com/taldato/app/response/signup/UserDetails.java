/*
 * Gson model of one pre-registered user, read from a reply and then changed in place. setId and
 * setResidenceType are its only setters, so every other field keeps what the JSON gave. The int
 * fields id, estateId and propertyId read 0 when their keys are missing, and a caller cannot tell
 * that apart from a real 0.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pre-registered user's details, used to pre-fill sign-up.
 */
public class UserDetails {

    @SerializedName("id")
    @Expose
    private int id;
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
    @SerializedName("estateId")
    @Expose
    private int estateId;
    /**
     * The JSON key here is lower-case estatename, unlike estateName in Estatelist, so the two
     * classes do not share a key spelling.
     */
    @SerializedName("estatename")
    @Expose
    private String estatename;
    @SerializedName("propertyId")
    @Expose
    private int propertyId;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    /**
     * residenceType is a free string that setResidenceType may overwrite after the reply is
     * parsed.
     */
    @SerializedName("residenceType")
    @Expose
    private String residenceType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getEstateId() {
        return estateId;
    }

    public String getEstatename() {
        return estatename;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getResidenceType() {
        return residenceType;
    }

    public void setResidenceType(String residenceType) {
        this.residenceType = residenceType;
    }
}
