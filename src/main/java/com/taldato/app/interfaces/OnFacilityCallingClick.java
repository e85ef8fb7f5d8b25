package com.taldato.app.interfaces;

/**
 * Facility row actions: call the facility or open it.
 */
public interface OnFacilityCallingClick {
    void Calling(int position, String number);

    void FacilityItem(int position);
}
