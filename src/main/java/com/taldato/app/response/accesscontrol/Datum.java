/*
 * Gson fills each field from the JSON key named in its annotation, and a key missing from the
 * reply leaves that field null. A Datum can be passed whole through Java serialization because
 * every field is a String.
 */
package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One visitor of the user. smartprotectdetail is a JSON string with VisitorId and link;
 * visitDetails, set only for a quick access code, is a JSON string with code, link, validFrom and
 * validTill. dialing_code holds the country code digits; date is "yyyy-MM-dd HH:mm:ss".
 */
public class Datum implements Serializable {
    /**
     * Read-only after parsing, like hostId, dialingCode, email, date and smartprotectdetail;
     * setters exist only for name, surname, phone number, ID number, vehicle ID and visitDetails.
     */
    @SerializedName("visitor_id")
    @Expose
    private String visitorId;
    @SerializedName("host_id")
    @Expose
    private String hostId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * Kept apart from phoneNumber; setPhoneNumber changes only the local number and leaves this
     * code as parsed.
     */
    @SerializedName("dialing_code")
    @Expose
    private String dialingCode;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("id_number")
    @Expose
    private String idNumber;
    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("smartprotectdetail")
    @Expose
    private String smartprotectdetail;
    /**
     * Null for visitors without a quick access code, so check for null before parsing the JSON.
     */
    @SerializedName("visitDetails")
    @Expose
    private String visitDetails;

    public String getVisitorId() {
        return visitorId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    public String getEmail() {
        return email;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getDate() {
        return date;
    }

    public String getSmartprotectdetail() {
        return smartprotectdetail;
    }

    public String getVisitDetails() {
        return visitDetails;
    }

    /**
     * Replaces the whole JSON string, so a new value must keep the code, link, validFrom and
     * validTill keys that readers of visitDetails parse.
     */
    public void setVisitDetails(String visitDetails) {
        this.visitDetails = visitDetails;
    }
}
