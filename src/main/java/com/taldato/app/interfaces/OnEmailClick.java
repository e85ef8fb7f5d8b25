package com.taldato.app.interfaces;

/**
 * Mail row tapped; the argument is the row position.
 */
public interface OnEmailClick {
    void onEmailClickInterface(int position);
}
