package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of generalTabData. generalData starts non-null so the Info tab can read it before a reply.
 */
public class InfoDataResponse {
    @SerializedName("chat_prefrences")
    @Expose
    private String chat_prefrences;
    @SerializedName("generalData")
    @Expose
    private GeneralData generalData = new GeneralData();

    public String getChat_prefrences() {
        return chat_prefrences;
    }

    public GeneralData getGeneralData() {
        return generalData;
    }
}
