/*
 * Wraps the pet list reply. success arrives as text rather than a number, and petDetails is null,
 * not empty, when the key is absent.
 */
package com.taldato.app.response.pets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of myPetslist.
 */
public class GetPetResponse {
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("petDetails")
    @Expose
    private List<PetDetail> petDetails;

    public String getSuccess() {
        return success;
    }

    public List<PetDetail> getPetDetails() {
        return petDetails;
    }
}
