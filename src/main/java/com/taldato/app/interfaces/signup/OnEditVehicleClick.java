package com.taldato.app.interfaces.signup;

/**
 * Edit tapped on a vehicle row during sign-up.
 */
public interface OnEditVehicleClick {
    void onEditClick(int position);
}
