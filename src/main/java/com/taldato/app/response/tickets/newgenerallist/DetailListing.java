/*
 * Gson model for one row of any ticket list, flat across all categories. Each field is bound to
 * its JSON key by @SerializedName and has only a getter, so a row cannot be changed once parsed. A
 * key that a category's rows leave out gives null for strings and 0 for ints, and the int ids and
 * flags cannot tell a missing key from a real 0.
 */
package com.taldato.app.response.tickets.newgenerallist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a ticket list. Which title and id fields are set depends on the category; archiving
 * uses managementNotificationDetailId when it is not 0, else personalNotificationDetailId.
 */
public class DetailListing {

    @SerializedName("requestId")
    @Expose
    private int requestId;
    @SerializedName("requestType")
    @Expose
    private int requestType;
    /**
     * nTitle and title are separate keys, and which one holds the text depends on the row's
     * category, so a reader may have to check both.
     */
    @SerializedName("nTitle")
    @Expose
    private String nTitle;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("rType")
    @Expose
    private String rType;
    @SerializedName("sub_category")
    @Expose
    private String sub_category;
    @SerializedName("arType")
    @Expose
    private String arType;
    @SerializedName("arId")
    @Expose
    private int arId;
    @SerializedName("petId")
    @Expose
    private int petId;
    @SerializedName("petName")
    @Expose
    private String petName;
    @SerializedName("breedName")
    @Expose
    private String breedName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surName")
    @Expose
    private String surName;
    @SerializedName("propertyNumber")
    @Expose
    private String propertyNumber;
    /**
     * propertyid is a String here, while Propertys holds propertyId as an int, so compare it as
     * text or parse it first; Gson reads a JSON number into this field as its digits.
     */
    @SerializedName("propertyid")
    @Expose
    private String propertyid;
    /**
     * tipOffId and silentAlertid are primitive ints, so they read 0 on rows of other categories
     * that omit them.
     */
    @SerializedName("tipOffId")
    @Expose
    private int tipOffId;
    @SerializedName("silentAlertid")
    @Expose
    private int silentAlertid;
    /**
     * status, approved, isRead and iscomment are int flags that read 0 when absent; this class
     * gives none of their values a meaning.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("approved")
    @Expose
    private int approved;
    @SerializedName("isRead")
    @Expose
    private int isRead;
    @SerializedName("iscomment")
    @Expose
    private int iscomment;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * When the key is absent this reads 0, so the archive choice in the class note falls through
     * to personalNotificationDetailId; for example, values 0 and 42 pick 42, while 7 and 42 pick
     * 7.
     */
    @SerializedName("managementNotificationDetailId")
    @Expose
    private int managementNotificationDetailId;
    @SerializedName("personalNotificationDetailId")
    @Expose
    private int personalNotificationDetailId;

    public int getRequestId() {
        return requestId;
    }

    public int getRequestType() {
        return requestType;
    }

    /**
     * The getter keeps the lower-case n of the field; renaming it would not affect parsing, which
     * goes by the field's annotation.
     */
    public String getnTitle() {
        return nTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getRType() {
        return rType;
    }

    public String getSub_category() {
        return sub_category;
    }

    public String getArType() {
        return arType;
    }

    public int getArId() {
        return arId;
    }

    public int getPetId() {
        return petId;
    }

    public String getPetName() {
        return petName;
    }

    public String getBreedName() {
        return breedName;
    }

    public String getName() {
        return name;
    }

    public String getSurName() {
        return surName;
    }

    public String getPropertyNumber() {
        return propertyNumber;
    }

    public String getPropertyid() {
        return propertyid;
    }

    public int getTipOffId() {
        return tipOffId;
    }

    public int getSilentAlertid() {
        return silentAlertid;
    }

    public int getStatus() {
        return status;
    }

    public int getApproved() {
        return approved;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIscomment() {
        return iscomment;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getManagementNotificationDetailId() {
        return managementNotificationDetailId;
    }

    public int getPersonalNotificationDetailId() {
        return personalNotificationDetailId;
    }
}
