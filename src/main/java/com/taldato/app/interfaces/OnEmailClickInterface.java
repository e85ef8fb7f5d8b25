package com.taldato.app.interfaces;

/**
 * E-mail address picked from the search list.
 */
public interface OnEmailClickInterface {
    void onEmailClickInterface(String email);
}
