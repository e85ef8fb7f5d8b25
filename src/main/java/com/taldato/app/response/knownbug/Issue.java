/*
 * Holds one known issue's title and description as Gson reads them from KnownIssueListResponse's
 * issues list; either is null when its key is absent.
 */
package com.taldato.app.response.knownbug;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One known issue.
 */
public class Issue {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
