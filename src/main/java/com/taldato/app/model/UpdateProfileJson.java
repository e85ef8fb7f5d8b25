/*
 * Gson builds the request body from this holder, and each field is sent under the key in its
 * annotation. user_id and userid are separate keys, and so are phone and phoneNo, so setting one
 * never fills the other. The caller must set whichever key the endpoint reads. Unset fields stay
 * null and Gson omits them by default.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of editprofile.
 */
public class UpdateProfileJson {

    /**
     * A separate field from userid below, with a separate setter; the two values can differ.
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * phone and phoneNo are two keys; a value given only to one is absent under the other.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sur_name")
    @Expose
    private String sur_name;
    @SerializedName("ic_code")
    @Expose
    private String ic_code;
    @SerializedName("countrycode")
    @Expose
    private String countrycode;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The upload flag is a String rather than a boolean, so callers must compare it as text.
     */
    @SerializedName("isimageupload")
    @Expose
    private String isimageupload;
    @SerializedName("new_email")
    @Expose
    private String new_email;
    /**
     * Write-only by design: Gson reads fields by reflection rather than through getters, so a
     * value set here is still serialized.
     */
    @SerializedName("newpassword")
    @Expose
    private String newpassword;
    @SerializedName("oldPassword")
    @Expose
    private String oldPassword;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsimageupload() {
        return isimageupload;
    }

    public void setIsimageupload(String isimageupload) {
        this.isimageupload = isimageupload;
    }

    public String getNew_email() {
        return new_email;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
