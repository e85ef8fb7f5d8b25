/*
 * Gson request body pairing one user id with a list of Petsdetail entries. Several pets can go out
 * in one addPets call. The setters fill it before it is serialized.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of addPets: the user and the pets to add.
 */
public class AddPetJson {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("petsdetails")
    @Expose
    private List<Petsdetail> petsdetails;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<Petsdetail> getPetsdetails() {
        return petsdetails;
    }

    public void setPetsdetails(List<Petsdetail> petsdetails) {
        this.petsdetails = petsdetails;
    }
}
