package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of rule_regulation: the help document of each feature (cached in Prefs "tool_tip").
 */
public class RulesPdfResponse {
    @SerializedName("data")
    @Expose
    private List<Pdf> data;

    public List<Pdf> getData() {
        return data;
    }
}
