/*
 * Wraps one estatepropertieslist object; a reply without that key leaves it null, so check it
 * before reading its properties or files.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getpropertynumber.
 */
public class PropertyNumberResponse {

    @SerializedName("estatepropertieslist")
    @Expose
    private Estatepropertieslist estatepropertieslist;

    public Estatepropertieslist getEstatepropertieslist() {
        return estatepropertieslist;
    }
}
