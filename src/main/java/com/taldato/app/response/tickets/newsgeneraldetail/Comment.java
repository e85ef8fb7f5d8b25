/*
 * Gson model of one comment that can also be built by hand. Every field has a setter, so a caller
 * can create a comment locally and add it to a list before the server returns it. It implements
 * Serializable so it can travel inside the Serializable RequestDetail that lists comments.
 */
package com.taldato.app.response.tickets.newsgeneraldetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One comment on a ticket or forum topic.
 */
public class Comment implements Serializable {

    /**
     * id and requestId are boxed Integer, so they are null when the key is missing or when a
     * hand-built comment never sets them, and unboxing them then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("requestId")
    @Expose
    private Integer requestId;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * commentImage and image below are separate keys; both are plain strings and null when unset.
     */
    @SerializedName("commentImage")
    @Expose
    private String commentImage;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("commentedBy")
    @Expose
    private String commentedBy;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRequestId() {
        return requestId;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public void setCommentImage(String commentImage) {
        this.commentImage = commentImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCommentedBy() {
        return commentedBy;
    }

    public void setCommentedBy(String commentedBy) {
        this.commentedBy = commentedBy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
