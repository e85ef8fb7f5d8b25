/*
 * Gson maps each field to the JSON key named in its @SerializedName, so Java field names can
 * change but the annotation strings must stay as the server expects them. Every field is a String,
 * counts and years included, so numbers travel as JSON strings. The getters and setters only store
 * and return values, with no trimming, checking or defaults, and a field no step has set stays
 * null. Gson leaves null fields out by default, so keys from steps not yet filled are missing from
 * the body. Serializable lets a partly filled instance be carried between steps.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of getcompletesignup, filled across the four sign-up steps. Vehicle fields hold one
 * comma-separated value per vehicle.
 */
public class SignupJson implements Serializable {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("ic_code")
    @Expose
    private String ic_code;
    @SerializedName("estate_id")
    @Expose
    private String estate_id;
    @SerializedName("propertyid")
    @Expose
    private String propertyid;
    @SerializedName("street")
    @Expose
    private String street;
    /**
     * The setter stores the password as given, and it is sent in the body in that form.
     */
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Kept apart from phoneNo; no setter joins the two, so each must be set on its own.
     */
    @SerializedName("countrycode")
    @Expose
    private String countrycode;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("selfOrAgency")
    @Expose
    private String selfOrAgency;
    @SerializedName("agencyName")
    @Expose
    private String agencyName;
    @SerializedName("additionalUserType")
    @Expose
    private String additionalUserType;
    /**
     * A count kept as text that should match the number of entries in each comma-separated vehicle
     * field. For example, two vehicles give totalVehicle "2", year "2015,2019" and make "A,B".
     * Nothing here checks that they agree, and a comma inside one value would add an extra entry.
     */
    @SerializedName("totalVehicle")
    @Expose
    private String totalVehicle;
    /**
     * Only the annotation string reaches the server, so the field may be renamed but the key must
     * stay spelled as written.
     */
    @SerializedName("registerionNumber")
    @Expose
    private String registerionNumber;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("color")
    @Expose
    private String color;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getIc_code() {
        return ic_code;
    }

    public void setIc_code(String ic_code) {
        this.ic_code = ic_code;
    }

    public String getEstate_id() {
        return estate_id;
    }

    public void setEstate_id(String estate_id) {
        this.estate_id = estate_id;
    }

    public String getPropertyid() {
        return propertyid;
    }

    public void setPropertyid(String propertyid) {
        this.propertyid = propertyid;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSelfOrAgency() {
        return selfOrAgency;
    }

    public void setSelfOrAgency(String selfOrAgency) {
        this.selfOrAgency = selfOrAgency;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAdditionalUserType() {
        return additionalUserType;
    }

    public void setAdditionalUserType(String additionalUserType) {
        this.additionalUserType = additionalUserType;
    }

    public String getTotalVehicle() {
        return totalVehicle;
    }

    public void setTotalVehicle(String totalVehicle) {
        this.totalVehicle = totalVehicle;
    }

    public String getRegisterionNumber() {
        return registerionNumber;
    }

    public void setRegisterionNumber(String registerionNumber) {
        this.registerionNumber = registerionNumber;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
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
}
