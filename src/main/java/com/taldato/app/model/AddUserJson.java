/*
 * Gson request body for adding an additional user. Every key, ids included, is a String set
 * through plain setters, and each getter returns exactly what was set, with no validation or
 * trimming. Each field is sent under the key in its @SerializedName, which keeps the server's
 * mixed spelling (sur_name, phoneNo, ic_code). Renaming a Java field leaves the request unchanged,
 * but changing an annotation value changes the key the server receives.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of addAdditionalUser.
 */
public class AddUserJson {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sur_name")
    @Expose
    private String sur_name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * phone and phoneNo are two distinct keys, each sent with whatever its own setter stored;
     * setting one does not fill the other.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("ic_code")
    @Expose
    private String ic_code;
    @SerializedName("countrycode")
    @Expose
    private String countrycode;
    /**
     * Estate and property ids travel as text here, while the sign-up pickers report property ids
     * as int, so a caller converts them before setting.
     */
    @SerializedName("estate_id")
    @Expose
    private String estate_id;
    @SerializedName("property_id")
    @Expose
    private String property_id;
    @SerializedName("image")
    @Expose
    private String image;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSur_name() {
        return sur_name;
    }

    public void setSur_name(String sur_name) {
        this.sur_name = sur_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getEstate_id() {
        return estate_id;
    }

    public void setEstate_id(String estate_id) {
        this.estate_id = estate_id;
    }

    public String getProperty_id() {
        return property_id;
    }

    public void setProperty_id(String property_id) {
        this.property_id = property_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
