package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A service category of a contracted provider; cat_img is its icon file name.
 */
public class ProviderCategory implements Serializable {
    @SerializedName("cat_img")
    @Expose
    private String cat_img;

    public String getCat_img() {
        return cat_img;
    }
}
