package com.taldato.app.interfaces.create;

/**
 * Remove tapped on an attached picture.
 */
public interface OnRemovePictureClick {
    void onPictureRemoveClick(int position);
}
