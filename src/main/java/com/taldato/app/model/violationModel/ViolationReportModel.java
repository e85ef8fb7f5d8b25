/*
 * Gson-mapped reply flag; when the success key is absent, the field keeps the boolean default of
 * false.
 */
package com.taldato.app.model.violationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of reportViolation.
 */
public class ViolationReportModel {

    @SerializedName("success")
    @Expose
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
