/*
 * Gson reads success as an int, which is 0 when the key is absent, and reads the list of
 * additional users.
 */
package com.taldato.app.response.additionaluser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of additionalUserList; success 1 ok, 10 forced logout.
 */
public class AdditionalUserListResponse {
    @SerializedName("success")
    @Expose
    private int success;
    /**
     * There is no initializer, so the list is null rather than empty when the key is missing;
     * check it before iterating.
     */
    @SerializedName("additionaluserList")
    @Expose
    private List<AdditionaluserList> additionaluserList;

    public int getSuccess() {
        return success;
    }

    public List<AdditionaluserList> getAdditionaluserList() {
        return additionaluserList;
    }
}
