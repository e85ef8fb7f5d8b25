package com.taldato.app.interfaces.signup;

/**
 * Property number picked in the sign-up list.
 */
public interface OnPropertyNumberClick {
    void onItemClick(int position, String propertyname, int propertyid);
}
