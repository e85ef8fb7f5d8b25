/*
 * The single list has no initializer and no setter, so it is null when the key is absent and can
 * change only through Gson.
 */
package com.taldato.app.model.service_provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getKanduaCategories.
 */
public class ServiceProviderCategoryList {

    @SerializedName("categorieslisting")
    @Expose
    private List<Categorieslisting> categorieslisting;

    public List<Categorieslisting> getCategorieslisting() {
        return categorieslisting;
    }
}
