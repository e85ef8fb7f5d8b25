/*
 * Holds one mail attachment record that Gson builds from JSON, with each field bound to its key by
 * @SerializedName; the getters and setters only read and replace fields, and Serializable lets the
 * whole object pass through Java serialization.
 */
package com.taldato.app.response.mail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attachment implements Serializable {

    @SerializedName("bucket_path")
    @Expose
    private String bucketPath;
    /**
     * Primitive int, so a missing email_id key leaves 0 rather than null; the same holds for id
     * below.
     */
    @SerializedName("email_id")
    @Expose
    private int emailId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("inline_image_bucket_path")
    @Expose
    private String inlineImageBucketPath;
    /**
     * Kept as a raw String; nothing in this class splits or parses it.
     */
    @SerializedName("mappaths")
    @Expose
    private String mappaths;

    /**
     * Gson runs the implicit no-arg constructor here, so when the JSON has no finalname key this
     * field keeps the empty string instead of null.
     */
    @SerializedName("finalname")
    @Expose
    private String finalname="";

    public String getFinalname() {
        return finalname;
    }

    public void setFinalname(String finalname) {
        this.finalname = finalname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBucketPath() {
        return bucketPath;
    }

    public void setBucketPath(String bucketPath) {
        this.bucketPath = bucketPath;
    }

    public int getEmailId() {
        return emailId;
    }

    public void setEmailId(int emailId) {
        this.emailId = emailId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getInlineImageBucketPath() {
        return inlineImageBucketPath;
    }

    public void setInlineImageBucketPath(String inlineImageBucketPath) {
        this.inlineImageBucketPath = inlineImageBucketPath;
    }

    public String getMappaths() {
        return mappaths;
    }

    public void setMappaths(String mappaths) {
        this.mappaths = mappaths;
    }
}
