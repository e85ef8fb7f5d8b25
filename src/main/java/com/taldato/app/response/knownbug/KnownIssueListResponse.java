/*
 * Wraps the knownIssueList reply. success is an int, so a missing key reads as 0 and matches
 * neither 1 nor 10. issues stays null when absent, so callers must check it before iterating.
 */
package com.taldato.app.response.knownbug;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of knownIssueList; success 1 ok, 10 forced logout.
 */
public class KnownIssueListResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("issues")
    @Expose
    private List<Issue> issues;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Issue> getIssues() {
        return issues;
    }
}
