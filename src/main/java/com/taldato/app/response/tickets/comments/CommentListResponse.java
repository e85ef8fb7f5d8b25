package com.taldato.app.response.tickets.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of commenttDetails. comments starts empty so a sent comment can be added before any reply.
 */
public class CommentListResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Comment> getComments() {
        return comments;
    }
}
