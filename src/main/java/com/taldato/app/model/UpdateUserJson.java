/*
 * Gson includes the fields of superclasses, so the body holds every inherited key plus
 * additionalUserid and isimageupload. An unset field stays null and, by Gson's default, is left
 * out of the JSON.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of editAdditionalUser: the AddUserJson keys plus the additional user's id.
 */
public class UpdateUserJson extends AddUserJson {

    @SerializedName("additionalUserid")
    @Expose
    private String additionalUserid;
    /**
     * A text flag like the one in UpdateProfileJson, so it must be compared as a String.
     */
    @SerializedName("isimageupload")
    @Expose
    private String isimageupload;

    public String getAdditionalUserid() {
        return additionalUserid;
    }

    public void setAdditionalUserid(String additionalUserid) {
        this.additionalUserid = additionalUserid;
    }

    public String getIsimageupload() {
        return isimageupload;
    }

    public void setIsimageupload(String isimageupload) {
        this.isimageupload = isimageupload;
    }
}
