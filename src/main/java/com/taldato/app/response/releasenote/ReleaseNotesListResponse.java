/*
 * Wraps a status code, a message and the list of notes. success is a primitive int, so an absent
 * value reads as 0, which matches neither 1 nor 10. notes is null when its key is missing.
 */
package com.taldato.app.response.releasenote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of releaseNotesList; success 1 ok, 10 forced logout.
 */
public class ReleaseNotesListResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("notes")
    @Expose
    private List<Note> notes;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Note> getNotes() {
        return notes;
    }
}
