package com.taldato.app.model.complex_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of complexsearch: estate members matching the search text. details starts empty so the
 * adapter can count it before the first reply.
 */
public class ComplexSearchResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("details")
    @Expose
    private List<Detail> details = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }
}
