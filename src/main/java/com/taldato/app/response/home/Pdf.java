package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The help document of one feature; fileName is under the tooltips uploads.
 */
public class Pdf {
    @SerializedName("feature")
    @Expose
    private String feature;
    @SerializedName("fileName")
    @Expose
    private String fileName;

    public String getFeature() {
        return feature;
    }

    public String getFileName() {
        return fileName;
    }
}
