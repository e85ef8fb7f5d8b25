package com.taldato.app.response.homefeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One post of the partner site's news feed, read by Gson from the posts JSON array. The feed
 * adapters read the public fields directly; title and excerpt hold HTML in "rendered".
 */
public class HomefeedResponse {
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("modified")
    @Expose
    public String modified;
    @SerializedName("title")
    @Expose
    public Rendered title;
    @SerializedName("excerpt")
    @Expose
    public Rendered excerpt;
    @SerializedName("better_featured_image")
    @Expose
    public FeaturedImage better_featured_image;

    /**
     * A text field of a post as the feed sends it.
     */
    public static class Rendered {
        @SerializedName("rendered")
        @Expose
        public String rendered;
    }

    /**
     * The featured image of a post; null when the post has none.
     */
    public static class FeaturedImage {
        @SerializedName("source_url")
        @Expose
        public String source_url;
    }
}
