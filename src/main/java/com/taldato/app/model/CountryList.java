package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the country_list asset: name, dialing code without "+" and ISO code ("ZA").
 */
public class CountryList {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("codeTelePhone")
    @Expose
    private String codeTelePhone;
    @SerializedName("ic_code")
    @Expose
    private String ic_code;

    public String getName() {
        return name;
    }

    public String getCodeTelePhone() {
        return codeTelePhone;
    }

    public String getIc_code() {
        return ic_code;
    }
}
