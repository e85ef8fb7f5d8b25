package com.taldato.app.interfaces.create;

/**
 * Asks the screen to refresh after the selection in a list changed.
 */
public interface OnRefereshList {
    void onRefereshList();
}
