/*
 * Gson model for one rules file, pairing a title with the rrFiles string the reply sends beside
 * it; either stays null when its key is absent.
 */
package com.taldato.app.response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One estate rules file.
 */
public class Files {

    @SerializedName("fileTitle")
    @Expose
    private String fileTitle;
    @SerializedName("rrFiles")
    @Expose
    private String rrFiles;

    public String getFileTitle() {
        return fileTitle;
    }

    public String getRrFiles() {
        return rrFiles;
    }
}
