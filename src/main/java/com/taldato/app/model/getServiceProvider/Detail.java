/*
 * Gson fills the seven annotated Strings from a provider reply. The select flag lives only in
 * memory: it is transient, so Gson's default settings skip it when reading and writing. Every
 * Detail built from a reply therefore starts with select false. Calling setDetails on the response
 * with a fresh list drops any ticks the user had made.
 */
package com.taldato.app.model.getServiceProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service provider. select is the tick the quote list keeps; it is not sent.
 */
public class Detail {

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
    /**
     * contact1 and email1 are stored exactly as received; no formatting or checks happen here.
     */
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
     * Transient fields are excluded by Gson's default settings, so this value is never read from
     * nor written to the JSON and starts false on each new object.
     */
    private transient boolean select;

    public boolean isSelect() {
        return select;
    }

    /**
     * Only this in-memory tick changes; nothing is sent until a caller reads isSelect and builds
     * its own request.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    public void setProviderLogo(String providerLogo) {
        this.providerLogo = providerLogo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContact1() {
        return contact1;
    }

    public void setContact1(String contact1) {
        this.contact1 = contact1;
    }

    public String getEmail1() {
        return email1;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
