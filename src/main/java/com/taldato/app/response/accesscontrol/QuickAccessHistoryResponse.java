package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of quickAccessCodeHistory; data is null when no code was made before.
 */
public class QuickAccessHistoryResponse {
    @SerializedName("data")
    @Expose
    private QuickAccessData data;

    public QuickAccessData getData() {
        return data;
    }
}
