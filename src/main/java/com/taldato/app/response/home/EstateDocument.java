/*
 * Groups the Document entries of one folder under its categoryname; Document is Serializable as
 * well, so a folder serializes together with its documents.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder of estate documents.
 */
public class EstateDocument implements Serializable {
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    /**
     * Empty by default, so an absent key gives an empty folder; a JSON null still sets it to null.
     */
    @SerializedName("documents")
    @Expose
    private List<Document> documents = new ArrayList<>();

    public String getCategoryname() {
        return categoryname;
    }

    public List<Document> getDocuments() {
        return documents;
    }
}
