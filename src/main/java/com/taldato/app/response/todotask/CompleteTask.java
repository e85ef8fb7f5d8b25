/*
 * Gson model of one completed task row: an int id, label, description, name, update time and an
 * int read marker. It has the same fields as PendingTask except isReminder. It is Serializable and
 * holds only primitives and strings, so nothing nested has to be serializable.
 */
package com.taldato.app.response.todotask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A completed task in the task list.
 */
public class CompleteTask implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * isRead is numeric; it is 0 when the key is absent.
     */
    @SerializedName("isRead")
    @Expose
    private int isRead;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getIsRead() {
        return isRead;
    }
}
