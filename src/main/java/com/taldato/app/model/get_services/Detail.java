/*
 * Gson mapping of one service category: its numeric id, name and logo reference plus creation and
 * update stamps, each with a getter and setter.
 */
package com.taldato.app.model.get_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    /**
     * An int, so a reply without service_catid leaves it at 0 rather than null, and that 0 cannot
     * be told apart from a real zero id.
     */
    @SerializedName("service_catid")
    @Expose
    private int serviceCatid;
    @SerializedName("service_catname")
    @Expose
    private String serviceCatname;
    @SerializedName("service_logo")
    @Expose
    private String serviceLogo;
    /**
     * Both stamps stay as the raw strings from the reply; nothing here parses or checks their
     * format.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public int getServiceCatid() {
        return serviceCatid;
    }

    public void setServiceCatid(int serviceCatid) {
        this.serviceCatid = serviceCatid;
    }

    public String getServiceCatname() {
        return serviceCatname;
    }

    public void setServiceCatname(String serviceCatname) {
        this.serviceCatname = serviceCatname;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public void setServiceLogo(String serviceLogo) {
        this.serviceLogo = serviceLogo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
