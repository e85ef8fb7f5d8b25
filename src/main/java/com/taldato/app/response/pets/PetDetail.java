/*
 * Carries one pet's record as Gson reads it, with getters only. It implements Serializable, so the
 * whole object can go through Java serialization; that works because every field is a String or an
 * int.
 */
package com.taldato.app.response.pets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One pet of the user. gender "1" male; sterilized "1" yes; status "1" approved, "2" rejected.
 */
public class PetDetail implements Serializable {
    /**
     * A primitive int, so a reply without petId reads as 0 rather than null.
     */
    @SerializedName("petId")
    @Expose
    private int petId;
    @SerializedName("petName")
    @Expose
    private String petName;
    @SerializedName("breedName")
    @Expose
    private String breedName;
    /**
     * gender, sterilized and status are codes held as strings, so compare them with equals: a JSON
     * null leaves them null, and == on strings tests identity.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("sterilized")
    @Expose
    private String sterilized;
    @SerializedName("identifications")
    @Expose
    private String identifications;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("image")
    @Expose
    private String image;

    public int getPetId() {
        return petId;
    }

    public String getPetName() {
        return petName;
    }

    public String getBreedName() {
        return breedName;
    }

    public String getGender() {
        return gender;
    }

    public String getSterilized() {
        return sterilized;
    }

    public String getIdentifications() {
        return identifications;
    }

    public String getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }
}
