package com.taldato.app.interfaces.signup;

/**
 * Delete tapped on a vehicle row during sign-up.
 */
public interface OnDeleteClick {
    void onDeleteClick(int position);
}
