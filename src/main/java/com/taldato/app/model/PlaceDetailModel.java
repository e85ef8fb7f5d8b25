/*
 * Read-only Gson model of a place's details, filled by reflection. Each getter returns the parsed
 * value, or null when the key was absent. Nested types hold the opening hours and single reviews.
 */
package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "result" object of a Places details reply.
 */
public class PlaceDetailModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    @SerializedName("formatted_phone_number")
    @Expose
    private String formattedPhoneNumber;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * rating is a boxed Double, so a place without a rating stays null rather than 0.0; unboxing
     * it unchecked throws NullPointerException.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;
    /**
     * openingHours is null when the reply has no opening_hours object, so check it before calling
     * getWeekdayText.
     */
    @SerializedName("opening_hours")
    @Expose
    private OpeningHours openingHours;
    @SerializedName("icCode")
    @Expose
    private String icCode;

    public String getName() {
        return name;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public String getUrl() {
        return url;
    }

    public Double getRating() {
        return rating;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public String getIcCode() {
        return icCode;
    }

    /**
     * Opening hours; weekdayText has one line per day.
     */
    public static class OpeningHours {

        /**
         * The weekday lines are kept as the server formatted them; none are parsed into times
         * here.
         */
        @SerializedName("weekday_text")
        @Expose
        private List<String> weekdayText;

        public List<String> getWeekdayText() {
            return weekdayText;
        }
    }

    /**
     * One user review of the place.
     */
    public static class Review {

        @SerializedName("author_name")
        @Expose
        private String authorName;
        @SerializedName("text")
        @Expose
        private String text;
        /**
         * A review's rating is an Integer, unlike the place's Double rating, and is null when
         * absent.
         */
        @SerializedName("rating")
        @Expose
        private Integer rating;

        public String getAuthorName() {
            return authorName;
        }

        public String getText() {
            return text;
        }

        public Integer getRating() {
            return rating;
        }
    }
}
