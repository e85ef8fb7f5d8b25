package com.taldato.app.interfaces.vehicle;

/**
 * Number tapped in the emergency number list.
 */
public interface OnCallingClick {
    void CallingClick(String number);
}
