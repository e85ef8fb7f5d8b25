/*
 * Gson reply model with getters only, filled by reflection when the reply is parsed. A key missing
 * from the reply leaves 0 in the int fields and null in the String fields.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of liveChat: the stored message's chat id and server time for the thread it answers.
 */
public class ChatResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("threadid")
    @Expose
    private String threadid;
    @SerializedName("chatid")
    @Expose
    private int chatid;
    /**
     * msgDate is kept as the server's text; no date parsing happens here.
     */
    @SerializedName("msgDate")
    @Expose
    private String msgDate;
    @SerializedName("message")
    @Expose
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getThreadid() {
        return threadid;
    }

    public int getChatid() {
        return chatid;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public String getMessage() {
        return message;
    }
}
