/*
 * Holds one pet hit as seven strings: the owner's identity and property number, then the pet's
 * name, breed and picture. Gson fills them and getters read them.
 */
package com.taldato.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pet found by the pet search; id is the owner's user id, image a path under the uploads.
 */
public class UsersPet {
    /**
     * There is no field for a pet id; only this id and the pet's name and breed identify the hit.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    @SerializedName("petName")
    @Expose
    private String petName;
    @SerializedName("breedName")
    @Expose
    private String breedName;
    /**
     * image is kept exactly as the reply gives it, with no address handling here, and it is null
     * when the reply has no picture.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getPetName() {
        return petName;
    }

    public String getBreedName() {
        return breedName;
    }

    public String getImage() {
        return image;
    }
}
