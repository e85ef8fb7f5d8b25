/*
 * Write-only Gson model of one pet: it has setters but no getters, so its values are read only
 * when it is serialized into the petsdetails array of AddPetJson. Every field, flags included, is
 * a String.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pet in an AddPetJson body; isSerialized carries the sterilised choice.
 */
public class Petsdetail {

    @SerializedName("breed")
    @Expose
    private String breed;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("isSerialized")
    @Expose
    private String isSerialized;
    @SerializedName("identifications")
    @Expose
    private String identifications;

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * image is sent as text; how the picture is encoded into it is decided by the caller.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setIsSerialized(String isSerialized) {
        this.isSerialized = isSerialized;
    }

    public void setIdentifications(String identifications) {
        this.identifications = identifications;
    }
}
