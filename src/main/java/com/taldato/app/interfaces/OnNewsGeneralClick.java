package com.taldato.app.interfaces;

/**
 * News item tap.
 */
public interface OnNewsGeneralClick {
    void onNewsClick();
}
