package com.taldato.app.interfaces;

import android.widget.ImageView;

/**
 * Asks the screen to share the image shown in a slider page.
 */
public interface InterfaceShareImage {
    void shareImage(ImageView imageView, boolean loaded, int position);
}
