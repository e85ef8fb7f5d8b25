/*
 * Holds one title and description pair filled by Gson. Either string is null when its key is
 * absent from the reply.
 */
package com.taldato.app.response.releasenote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One release note.
 */
public class Note {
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
