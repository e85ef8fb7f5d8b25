/*
 * Gson model for one property row; estateId links it to the Estatelist entry with the same id, and
 * both int ids read 0 when their keys are absent.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One property of an estate.
 */
public class Propertys {

    @SerializedName("propertyId")
    @Expose
    private int propertyId;
    @SerializedName("estateId")
    @Expose
    private int estateId;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;

    public int getPropertyId() {
        return propertyId;
    }

    public int getEstateId() {
        return estateId;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }
}
