package com.taldato.app.response.tickets.voting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The open and closed votes of a voting list. Both lists start empty.
 */
public class DetailListing {

    @SerializedName("votingList")
    @Expose
    private List<VotingList> votingList = new ArrayList<>();
    @SerializedName("closevotingList")
    @Expose
    private List<VotingList> closevotingList = new ArrayList<>();

    public List<VotingList> getVotingList() {
        return votingList;
    }

    public List<VotingList> getClosevotingList() {
        return closevotingList;
    }
}
