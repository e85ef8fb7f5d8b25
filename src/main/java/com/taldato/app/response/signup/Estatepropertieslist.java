package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The properties of the chosen estate and its rules files; kept in Prefs "rules".
 */
public class Estatepropertieslist {

    @SerializedName("properties")
    @Expose
    private List<Propertys> properties;
    @SerializedName("files")
    @Expose
    private List<Files> files;

    public List<Propertys> getProperties() {
        return properties;
    }

    public List<Files> getFiles() {
        return files;
    }
}
