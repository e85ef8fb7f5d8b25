/*
 * Gson fills the fields, and Serializable lets the whole object ride in an Intent extra, because
 * every field is an Integer, int or String. The ids and roles are boxed Integers: a missing key
 * leaves them null, and unboxing one into an int then throws NullPointerException. Only the ids,
 * roles, name, surName and image have setters. The other fields change only through
 * deserialization.
 */
package com.taldato.app.model.user_chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A one-to-one chat: both parties' ids and roles plus the other party's name. It travels as the
 * "message_list" extra.
 */
public class Conversation implements Serializable {

    /**
     * Boxed Integer: compare ids with equals, not ==. Java caches only the values -128 to 127, so
     * two Integer 1000 objects can fail an == check.
     */
    @SerializedName("senderId")
    @Expose
    private Integer senderId;
    @SerializedName("senderRole")
    @Expose
    private Integer senderRole;
    @SerializedName("receiverId")
    @Expose
    private Integer receiverId;
    @SerializedName("userRole")
    @Expose
    private Integer userRole;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * isActive and isRead are text flags, compared as Strings and null when absent.
     */
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isRead")
    @Expose
    private String isRead;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    @SerializedName("detailPrivacy")
    @Expose
    private String detailPrivacy;
    /**
     * Kept as the raw String from the reply; nothing here parses or formats it.
     */
    @SerializedName("msgDate")
    @Expose
    private String msgDate;
    /**
     * Unlike the boxed ids, this is a primitive, so a missing key reads as 0 rather than null.
     */
    @SerializedName("totalUnRead")
    @Expose
    private int totalUnRead;
    @SerializedName("otherUserStatus")
    @Expose
    private String otherUserStatus;

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public Integer getSenderRole() {
        return senderRole;
    }

    public void setSenderRole(Integer senderRole) {
        this.senderRole = senderRole;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Integer receiverId) {
        this.receiverId = receiverId;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getDetailPrivacy() {
        return detailPrivacy;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public int getTotalUnRead() {
        return totalUnRead;
    }

    public String getOtherUserStatus() {
        return otherUserStatus;
    }
}
