package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option row of a vote result: its chart colour and label.
 */
public class VotingItemList {

    @SerializedName("color")
    @Expose
    private int color;
    @SerializedName("vote")
    @Expose
    private String vote;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }
}
