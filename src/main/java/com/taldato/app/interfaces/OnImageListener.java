package com.taldato.app.interfaces;

import android.net.Uri;

/**
 * Receives the picture chosen in the image selection dialog.
 */
public interface OnImageListener {
    void onImageListen(Uri photoUri);
}
