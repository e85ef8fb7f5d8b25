/*
 * Gson model of one voting option: two ids, the option text and its vote total, read from the JSON
 * keys in each @SerializedName. It implements Serializable, so an option can be written with Java
 * serialization, for example as a Bundle value.
 */
package com.taldato.app.response.tickets.voting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Option  implements Serializable {

@SerializedName("v_id")
@Expose
private int vId;
@SerializedName("voting_options_id")
@Expose
private int votingOptionsId;
@SerializedName("option")
@Expose
private String option;
/**
 * The int fields are primitives, so a missing key leaves 0, which cannot be told apart from a real
 * zero count.
 */
@SerializedName("totalcount")
@Expose
private int totalcount;

    public int getVotingOptionsId() {
        return votingOptionsId;
    }

    public void setVotingOptionsId(int votingOptionsId) {
        this.votingOptionsId = votingOptionsId;
    }

    public String getOption() {
return option;
}

public void setOption(String option) {
this.option = option;
}

public int getTotalcount() {
return totalcount;
}

public void setTotalcount(int totalcount) {
this.totalcount = totalcount;
}

    public int getvId() {
        return vId;
    }

    public void setvId(int vId) {
        this.vId = vId;
    }
}
