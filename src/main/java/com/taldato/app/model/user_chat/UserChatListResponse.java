/*
 * Gson creates the object through its no-argument constructor, so the initializers run first. A
 * reply that omits either key leaves an empty list rather than null. A reply with an explicit JSON
 * null for a key still sets that list to null.
 */
package com.taldato.app.model.user_chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldato.app.model.general_tab_data.ManagementDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chat conversations and the estate's management contacts.
 */
public class UserChatListResponse {

    @SerializedName("success")
    @Expose
    private int success;
    /**
     * The getter returns this same list object, so changes made through it change the held
     * response.
     */
    @SerializedName("conversations")
    @Expose
    private List<Conversation> conversations = new ArrayList<>();
    @SerializedName("managementDetails")
    @Expose
    private List<ManagementDetail> managementDetails = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    public List<ManagementDetail> getManagementDetails() {
        return managementDetails;
    }
}
