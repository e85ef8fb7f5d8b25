/*
 * Models one facility entry from the data list of GetFacilityResponse, with each field bound by
 * Gson to its SerializedName key. The nested AdditionalDoc and AdditionalContact types are also
 * Serializable, so a Datum and its lists go through Java serialization as one graph. The getters
 * only read, and the lists they return are the instances held here, so a caller that changes a
 * returned list changes this Datum.
 */
package com.taldato.app.response.facility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One bookable facility. Business hours are "HH:mm:ss"; daysOpen is a comma list such as "Mon,Tue".
 */
public class Datum implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("facilityName")
    @Expose
    private String facilityName;
    /**
     * Kept as the raw "HH:mm:ss" string, like businessClose; any parsing or comparison of the two
     * is left to the code that reads them.
     */
    @SerializedName("businessStart")
    @Expose
    private String businessStart;
    @SerializedName("businessClose")
    @Expose
    private String businessClose;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Stored unsplit, so "Mon,Tue" stays one string and a caller must split it on commas itself.
     */
    @SerializedName("daysOpen")
    @Expose
    private String daysOpen;
    @SerializedName("bookingType")
    @Expose
    private String bookingType;
    @SerializedName("webFormUrl")
    @Expose
    private String webFormUrl;
    /**
     * The three booking number fields and the three booking_country_code fields share the suffixes
     * 1 to 3; each is null when its key is missing from the reply.
     */
    @SerializedName("bookingContactNumber1")
    @Expose
    private String bookingContactNumber1;
    @SerializedName("bookingContactNumber2")
    @Expose
    private String bookingContactNumber2;
    @SerializedName("bookingContactNumber3")
    @Expose
    private String bookingContactNumber3;
    @SerializedName("booking_country_code_1")
    @Expose
    private String booking_country_code_1;
    @SerializedName("booking_country_code_2")
    @Expose
    private String booking_country_code_2;
    @SerializedName("booking_country_code_3")
    @Expose
    private String booking_country_code_3;
    /**
     * Starts as an empty list, so a reply without the key gives no documents instead of null; an
     * explicit JSON null still replaces it with null, because Gson sets null on object fields.
     */
    @SerializedName("additionalDocs")
    @Expose
    private List<AdditionalDoc> additionalDocs = new ArrayList<>();
    @SerializedName("additionalContacts")
    @Expose
    private List<AdditionalContact> additionalContacts = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getBusinessStart() {
        return businessStart;
    }

    public String getBusinessClose() {
        return businessClose;
    }

    public String getPicture() {
        return picture;
    }

    public String getDescription() {
        return description;
    }

    public String getDaysOpen() {
        return daysOpen;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getWebFormUrl() {
        return webFormUrl;
    }

    public String getBookingContactNumber1() {
        return bookingContactNumber1;
    }

    public String getBookingContactNumber2() {
        return bookingContactNumber2;
    }

    public String getBookingContactNumber3() {
        return bookingContactNumber3;
    }

    public String getBooking_country_code_1() {
        return booking_country_code_1;
    }

    public String getBooking_country_code_2() {
        return booking_country_code_2;
    }

    public String getBooking_country_code_3() {
        return booking_country_code_3;
    }

    public List<AdditionalDoc> getAdditionalDocs() {
        return additionalDocs;
    }

    public List<AdditionalContact> getAdditionalContacts() {
        return additionalContacts;
    }
}
