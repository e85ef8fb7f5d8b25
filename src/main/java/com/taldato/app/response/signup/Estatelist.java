/*
 * Gson model for one estate entry; Propertys rows carry the same estateId field, and a missing key
 * leaves estateId at 0 and estateName null.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One estate offered during sign-up.
 */
public class Estatelist {

    @SerializedName("estateId")
    @Expose
    private int estateId;
    @SerializedName("estateName")
    @Expose
    private String estateName;

    public int getEstateId() {
        return estateId;
    }

    public String getEstateName() {
        return estateName;
    }
}
