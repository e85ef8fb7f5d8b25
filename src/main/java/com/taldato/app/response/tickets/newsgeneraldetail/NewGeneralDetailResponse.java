package com.taldato.app.response.tickets.newsgeneraldetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of personalNotiAlert: the details of one ticket. It is handed to the edit screens as is.
 */
public class NewGeneralDetailResponse implements Serializable {

    @SerializedName("requestDetails")
    @Expose
    private List<RequestDetail> requestDetails;

    public List<RequestDetail> getRequestDetails() {
        return requestDetails;
    }
}
