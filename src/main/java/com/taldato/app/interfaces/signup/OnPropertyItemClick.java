package com.taldato.app.interfaces.signup;

/**
 * Estate picked in the sign-up estate list.
 */
public interface OnPropertyItemClick {
    void onItemClick(int position, int propertyid, String propertyname);
}
