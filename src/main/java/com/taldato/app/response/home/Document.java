package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document in an estate document folder; fileName is under the ClientFiles uploads.
 */
public class Document implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fileName")
    @Expose
    private String fileName;

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }
}
