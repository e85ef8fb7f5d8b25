/*
 * Models one per-property user record from LoginResponse's data list. The ids arrive as Strings,
 * while userRole, app_tour and estateAccessControl are ints that read as 0 when absent, so a
 * missing userRole is neither manager nor additional user. Each record nests an Estatefeature and
 * a list of Latestnotification, so every property in a login reply carries its own features and
 * recent notifications. There are only getters and no setters.
 */
package com.taldato.app.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user at one property. id is the per-property record id sent as "userid"; userId is the
 * account id sent as "user_id". userRole 14 is a manager, 15 an additional user.
 */
public class Datum {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("estateId")
    @Expose
    private String estateId;
    @SerializedName("propertyId")
    @Expose
    private String propertyId;
    @SerializedName("userRole")
    @Expose
    private int userRole;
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
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    @SerializedName("estatename")
    @Expose
    private String estatename;
    @SerializedName("residenceType")
    @Expose
    private String residenceType;
    @SerializedName("estatestatus")
    @Expose
    private String estatestatus;
    /**
     * sitemap is kept as an unparsed String.
     */
    @SerializedName("sitemap")
    @Expose
    private String sitemap;
    @SerializedName("app_tour")
    @Expose
    private int app_tour;
    @SerializedName("estateAccessControl")
    @Expose
    private int estateAccessControl;
    /**
     * Estatefeature is a nested Gson object and is null when the reply has no estatefeature key,
     * so reading a feature through it needs a null check.
     */
    @SerializedName("estatefeature")
    @Expose
    private Estatefeature estatefeature;
    /**
     * Unlike the list fields of the facility and home models, this one has no empty default, so an
     * absent key leaves it null.
     */
    @SerializedName("latestnotifications")
    @Expose
    private List<Latestnotification> latestnotifications;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getEstateId() {
        return estateId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public int getUserRole() {
        return userRole;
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

    public String getImage() {
        return image;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getEstatename() {
        return estatename;
    }

    public String getResidenceType() {
        return residenceType;
    }

    public String getEstatestatus() {
        return estatestatus;
    }

    public String getSitemap() {
        return sitemap;
    }

    public int getApp_tour() {
        return app_tour;
    }

    public int getEstateAccessControl() {
        return estateAccessControl;
    }

    public Estatefeature getEstatefeature() {
        return estatefeature;
    }

    public List<Latestnotification> getLatestnotifications() {
        return latestnotifications;
    }
}
