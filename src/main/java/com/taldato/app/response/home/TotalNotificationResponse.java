/*
 * Holds the counts from one totalNotification reply: one int for each home tile, plus success. All
 * are primitive, so any key the reply omits reads as 0, the same as no unread items. There are
 * only getters, so a new reply means a new object.
 */
package com.taldato.app.response.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of totalNotification: the unread counts shown on the home tiles.
 */
public class TotalNotificationResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("personalNotificationCount")
    @Expose
    private int personalNotificationCount;
    /**
     * The Java field names can change freely; only the SerializedName strings, such as mail_count
     * and forumcount, must match the reply keys.
     */
    @SerializedName("mail_count")
    @Expose
    private int mail_count;
    @SerializedName("manageNotificationCount")
    @Expose
    private int manageNotificationCount;
    @SerializedName("chatNotification")
    @Expose
    private int chatNotification;
    @SerializedName("forumcount")
    @Expose
    private int forumcount;
    @SerializedName("taskNotification")
    @Expose
    private int taskNotification;

    public int getSuccess() {
        return success;
    }

    public int getPersonalNotificationCount() {
        return personalNotificationCount;
    }

    public int getMail_count() {
        return mail_count;
    }

    public int getManageNotificationCount() {
        return manageNotificationCount;
    }

    public int getChatNotification() {
        return chatNotification;
    }

    public int getForumcount() {
        return forumcount;
    }

    public int getTaskNotification() {
        return taskNotification;
    }
}
