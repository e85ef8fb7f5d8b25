/*
 * Gson fills these fields from the estateSettings object of the authorisation reply. Because the
 * class is Serializable, the settings can travel inside that reply through Java serialization. A
 * flag key missing from the JSON leaves its int at 0, which reads as off, so a reply without a
 * flag turns that feature off rather than failing.
 */
package com.taldato.app.response.accesscontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Access control settings of the user's estate, sent with the authorisation reply. The int flags
 * are 1 on, 0 off; singleOrMultipleEntry is 0 off, 1 single, 2 multiple, else both.
 */
public class EstateSettings implements Serializable {
    /**
     * The field and getter keep the JSON key's underscore form, unlike the camel-case fields
     * below; the field can be renamed as long as the annotation keeps company_logo.
     */
    @SerializedName("company_logo")
    @Expose
    private String company_logo;
    @SerializedName("notRegisteredContact")
    @Expose
    private String notRegisteredContact;
    @SerializedName("notRegisteredEmail")
    @Expose
    private String notRegisteredEmail;
    @SerializedName("notRegisteredNote")
    @Expose
    private String notRegisteredNote;
    /**
     * Read as an int: 1 means an ID number is required, and a missing key gives 0, which means not
     * required.
     */
    @SerializedName("idNumberRequired")
    @Expose
    private int idNumberRequired;
    @SerializedName("isPasswordRequired")
    @Expose
    private int isPasswordRequired;
    @SerializedName("passwordTooltip")
    @Expose
    private String passwordTooltip;
    @SerializedName("passwordResetUrl")
    @Expose
    private String passwordResetUrl;
    @SerializedName("quickAccessCode")
    @Expose
    private int quickAccessCode;
    @SerializedName("quickAccessCategories")
    @Expose
    private String quickAccessCategories;
    /**
     * A four-way value, not a flag: 2 selects multiple entry only, while 3 or any other value
     * outside 0 to 2 means both.
     */
    @SerializedName("singleOrMultipleEntry")
    @Expose
    private int singleOrMultipleEntry;
    @SerializedName("editVisitAccess")
    @Expose
    private int editVisitAccess;
    @SerializedName("immediateAccess")
    @Expose
    private int immediateAccess;
    /**
     * A plain number rather than a flag, read alongside immediateAccess; it is 0 when the key is
     * absent.
     */
    @SerializedName("immediateAccessHours")
    @Expose
    private int immediateAccessHours;
    @SerializedName("showQrCode")
    @Expose
    private int showQrCode;

    public String getCompany_logo() {
        return company_logo;
    }

    public String getNotRegisteredContact() {
        return notRegisteredContact;
    }

    public String getNotRegisteredEmail() {
        return notRegisteredEmail;
    }

    public String getNotRegisteredNote() {
        return notRegisteredNote;
    }

    public int getIdNumberRequired() {
        return idNumberRequired;
    }

    public int getIsPasswordRequired() {
        return isPasswordRequired;
    }

    public String getPasswordTooltip() {
        return passwordTooltip;
    }

    public String getPasswordResetUrl() {
        return passwordResetUrl;
    }

    public int getQuickAccessCode() {
        return quickAccessCode;
    }

    public String getQuickAccessCategories() {
        return quickAccessCategories;
    }

    public int getSingleOrMultipleEntry() {
        return singleOrMultipleEntry;
    }

    public int getEditVisitAccess() {
        return editVisitAccess;
    }

    public int getImmediateAccess() {
        return immediateAccess;
    }

    public int getImmediateAccessHours() {
        return immediateAccessHours;
    }

    public int getShowQrCode() {
        return showQrCode;
    }
}
