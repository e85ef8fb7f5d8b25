package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The last quick access code; visitDetails is a JSON string with code, link, validFrom and validTill.
 */
public class QuickAccessData {
    @SerializedName("visitDetails")
    @Expose
    private String visitDetails;

    public String getVisitDetails() {
        return visitDetails;
    }
}
