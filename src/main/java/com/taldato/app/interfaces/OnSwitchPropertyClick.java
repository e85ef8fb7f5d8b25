package com.taldato.app.interfaces;

/**
 * Property picked in the switch-property list.
 */
public interface OnSwitchPropertyClick {
    void OnPropertyClick(int position, int propertyid);
}
