package com.taldato.app.response.facility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document attached to a facility; filename is under the FacilityServicePicture uploads.
 */
public class AdditionalDoc implements Serializable {
    @SerializedName("filename")
    @Expose
    private String filename;

    public String getFilename() {
        return filename;
    }
}
