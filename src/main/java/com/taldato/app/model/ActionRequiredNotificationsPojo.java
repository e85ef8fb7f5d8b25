package com.taldato.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder of the attachment list shown on ticket detail screens.
 */
public class ActionRequiredNotificationsPojo {


    /**
     * One attachment entry. imagePath holds the comma-separated file names of a request.
     */
    public static class ImgArr {

        @SerializedName("imagePath")
        @Expose
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
