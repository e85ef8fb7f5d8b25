/*
 * Holds one visitor's details as plain strings that Gson fills and getters read back, with no
 * setters.
 */
package com.taldato.app.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A visitor waiting at the gate; image is a full URL; status "3" means the request is closed.
 */
public class VisitRequest {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("idNumber")
    @Expose
    private String idNumber;
    /**
     * Starts as the empty string, so a reply without this key still yields non-null text; an
     * explicit JSON null replaces it with null.
     */
    @SerializedName("additionalInfo")
    @Expose
    private String additionalInfo = "";
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * This is text, not a number, so compare it with equals, as in "3".equals(getStatus()),
     * because == on strings tests identity.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }
}
