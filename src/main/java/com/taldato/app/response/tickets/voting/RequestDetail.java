/*
 * Gson model of one vote's full detail, as listed in VotingDetailResponse. It holds text and
 * image, audience targeting with an optional SelectedUsers list, timing strings, the open/closed
 * status, this user's voting state and the list of Option choices. Because it implements
 * Serializable, writing an instance with Java serialization also writes the nested SelectedUsers
 * and Option objects, and that fails at runtime unless those types are serializable too.
 */
package com.taldato.app.response.tickets.voting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldato.app.response.tickets.newsgeneraldetail.SelectedUsers;

import java.io.Serializable;
import java.util.List;

/**
 * The details of one vote. status is 1 while open, 0 once closed; optedOption is the id of the
 * option this user chose.
 */
public class RequestDetail implements Serializable {

    @SerializedName("vId")
    @Expose
    private String vId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("audience")
    @Expose
    private String audience;
    /**
     * audience and selectedAudience are free strings; selectedUsers may be null when the reply has
     * no such key.
     */
    @SerializedName("selectedAudience")
    @Expose
    private String selectedAudience;
    @SerializedName("selectedUsers")
    @Expose
    private List<SelectedUsers> selectedUsers;
    /**
     * startDate, deliveryTime and createdAt stay unparsed strings in whatever format the server
     * sends.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("deliveryTime")
    @Expose
    private String deliveryTime;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * status is a primitive, so a missing key reads as 0, the same value as a closed vote.
     */
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * isVoted defaults to false when the key is missing, which reads the same as not having voted.
     */
    @SerializedName("isVoted")
    @Expose
    private boolean isVoted;
    /**
     * optedOption is null when the reply has no such key.
     */
    @SerializedName("optedOption")
    @Expose
    private String optedOption;
    /**
     * options is null, not empty, when the key is absent.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options;

    public String getvId() {
        return vId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getAudience() {
        return audience;
    }

    public String getSelectedAudience() {
        return selectedAudience;
    }

    public List<SelectedUsers> getSelectedUsers() {
        return selectedUsers;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Gson maps the JSON key isVoted by the field annotation, so the getter's name has no effect
     * on deserialization.
     */
    public boolean isVoted() {
        return isVoted;
    }

    public String getOptedOption() {
        return optedOption;
    }

    public List<Option> getOptions() {
        return options;
    }
}
