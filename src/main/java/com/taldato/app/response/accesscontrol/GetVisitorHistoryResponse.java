package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson body of getusageHistory: the visitor's last access request, null when there is none.
 */
public class GetVisitorHistoryResponse implements Serializable {
    @SerializedName("lastRequest")
    @Expose
    private LastRequest lastRequest;

    public LastRequest getLastRequest() {
        return lastRequest;
    }
}
