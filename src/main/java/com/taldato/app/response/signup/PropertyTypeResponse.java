package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getpropertyname: the estates open for sign-up.
 */
public class PropertyTypeResponse {

    @SerializedName("estatelist")
    @Expose
    private List<Estatelist> estatelist;

    public List<Estatelist> getEstatelist() {
        return estatelist;
    }
}
