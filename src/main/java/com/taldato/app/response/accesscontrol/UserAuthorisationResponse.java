/*
 * Gson fills the reply, including the nested EstateSettings. The whole reply can be serialized as
 * one object because EstateSettings is Serializable too.
 */
package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson body of checkAuthorisation, send_otp and resend_otp. success "1" authorised, "3" not yet
 * validated, "4" not registered, "5" OTP needed, "6" password reset needed.
 */
public class UserAuthorisationResponse implements Serializable {
    /**
     * A string, so compare codes with equals, for example "5".equals(getSuccess()) for the OTP
     * case; a missing key leaves it null.
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("showWebView")
    @Expose
    private int showWebView;
    @SerializedName("webViewUrl")
    @Expose
    private String webViewUrl;
    @SerializedName("hostId")
    @Expose
    private String hostId;
    @SerializedName("stringHostId")
    @Expose
    private String stringHostId;
    /**
     * Null when the reply has no estateSettings object, so check it before reading any setting.
     */
    @SerializedName("estateSettings")
    @Expose
    private EstateSettings estateSettings;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getShowWebView() {
        return showWebView;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getHostId() {
        return hostId;
    }

    public String getStringHostId() {
        return stringHostId;
    }

    public EstateSettings getEstateSettings() {
        return estateSettings;
    }
}
