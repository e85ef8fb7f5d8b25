/*
 * Carries one image through the app: its id, file path, token, name and upload type as strings, a
 * stub flag and optionally the decoded Bitmap itself.
 */
package com.taldato.app.model;

import android.graphics.Bitmap;

public class ImageCapturingModel {
    private String imageID;
    private String imgPath;
    private String imgToken;
    /**
     * imgName and uploadType start empty, while imageID, imgPath and imgToken stay null until
     * their setters run, so callers must null-check those three.
     */
    private String imgName = "";
    private String uploadType = "";
    private boolean isStub = false;
    /**
     * Held by reference, so the pixels stay in memory as long as this model is reachable.
     */
    private Bitmap bitmapImage;

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImageID() {
        return imageID;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgToken() {
        return imgToken;
    }

    public void setImgToken(String imgToken) {
        this.imgToken = imgToken;
    }

    public boolean isStub() {
        return isStub;
    }

    public void setStub(boolean stub) {
        isStub = stub;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public void setBitmapImage(Bitmap bitmapImage) {
        this.bitmapImage = bitmapImage;
    }

    public Bitmap getBitmapImage() {
        return bitmapImage;
    }
}
