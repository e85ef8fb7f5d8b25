/*
 * Models one community mail from GetEmailResponse's emails list. date is kept as the raw string,
 * and read is a String, so checking for "0" is a string comparison, while type is an int that is 0
 * when absent. Unlike the other fields, attachments has a setter, so the list can be replaced
 * after parsing.
 */
package com.taldato.app.response.mail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One community mail. date is "yyyy-MM-dd HH:mm:ss"; type 1 is a community mail; read "0" is unread.
 */
public class Email implements Serializable {
    @SerializedName("emId")
    @Expose
    private String emId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("sender")
    @Expose
    private String sender;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("read")
    @Expose
    private String read;
    /**
     * No empty default here, so this is null when the reply omits attachments.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments;

    public String getEmId() {
        return emId;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public String getRead() {
        return read;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
