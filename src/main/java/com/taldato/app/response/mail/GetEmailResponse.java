/*
 * Wraps the communityEmails reply. success is an int that reads 0 when absent, and emails is null
 * when its key is missing, so callers should check both before showing mails.
 */
package com.taldato.app.response.mail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body of communityEmails.
 */
public class GetEmailResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("emails")
    @Expose
    private List<Email> emails;

    public int getSuccess() {
        return success;
    }

    public List<Email> getEmails() {
        return emails;
    }
}
