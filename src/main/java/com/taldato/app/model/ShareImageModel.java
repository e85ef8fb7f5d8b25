/*
 * Ties a list position to the ImageView showing it, with flags for whether the item is an image
 * and whether its image has finished loading.
 */
package com.taldato.app.model;

import android.widget.ImageView;

public class ShareImageModel {
    /**
     * Holds the view itself, so this model keeps that view alive while it is referenced.
     */
    private ImageView imageView;
    private boolean isImage;
    private boolean isImageLoaded;
    private int position;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public boolean isImageLoaded() {
        return isImageLoaded;
    }

    public void setImageLoaded(boolean imageLoaded) {
        isImageLoaded = imageLoaded;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
