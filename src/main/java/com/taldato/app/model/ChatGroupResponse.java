/*
 * Holds a Gson-mapped reply about a group chat: a status message, a numeric success value, the
 * group chat and estate ids and a thread id, each reached through a plain getter and setter pair.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatGroupResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("groupchatid")
    @Expose
    private int groupchatid;
    @SerializedName("estateid")
    @Expose
    private int estateid;
    /**
     * Starts empty rather than null, so when Gson fills the object through its no-argument
     * constructor and the reply has no threadid key, getThreadid returns an empty string.
     */
    @SerializedName("threadid")
    @Expose
    private String threadid = "";

    public String getThreadid() {
        return threadid;
    }

    public void setThreadid(String threadid) {
        this.threadid = threadid;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getGroupchatid() {
        return groupchatid;
    }

    public void setGroupchatid(int groupchatid) {
        this.groupchatid = groupchatid;
    }

    public int getEstateid() {
        return estateid;
    }

    public void setEstateid(int estateid) {
        this.estateid = estateid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
