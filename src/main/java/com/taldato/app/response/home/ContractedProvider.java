/*
 * Models one contracted service provider, with its contact fields and a list of ProviderCategory,
 * as Gson fills it from the reply. Both this class and ProviderCategory are Serializable, so a
 * provider and its categories serialize together. The ids are kept as Strings, so they keep
 * whatever form the JSON sends.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A contracted service provider of the estate, shown on the Info tab.
 */
public class ContractedProvider implements Serializable {
    /**
     * serviceProviderId and providerId come from separate keys of the reply; this class keeps both
     * and does not link one to the other.
     */
    @SerializedName("serviceProviderId")
    @Expose
    private String serviceProviderId;
    @SerializedName("providerId")
    @Expose
    private String providerId;
    @SerializedName("providerName")
    @Expose
    private String providerName;
    @SerializedName("providerLogo")
    @Expose
    private String providerLogo;
    @SerializedName("contactName")
    @Expose
    private String contactName;
    @SerializedName("contact1")
    @Expose
    private String contact1;
    @SerializedName("email1")
    @Expose
    private String email1;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * Empty by default, so a reply without providerCategories gives no categories instead of null;
     * an explicit JSON null still overwrites it.
     */
    @SerializedName("providerCategories")
    @Expose
    private List<ProviderCategory> providerCategories = new ArrayList<>();

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContact1() {
        return contact1;
    }

    public String getEmail1() {
        return email1;
    }

    public String getWebsite() {
        return website;
    }

    public List<ProviderCategory> getProviderCategories() {
        return providerCategories;
    }
}
