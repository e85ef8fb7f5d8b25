/*
 * Gson fills the three private fields from the reply by reflection, and the class has no setters.
 * A key absent from the JSON leaves its field null, so getSuccess can return null.
 */
package com.taldato.app.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of getVisitRequest: the visitor waiting at the gate.
 */
public class GetVisitRequestResponse {
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private VisitRequest data;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public VisitRequest getData() {
        return data;
    }
}
