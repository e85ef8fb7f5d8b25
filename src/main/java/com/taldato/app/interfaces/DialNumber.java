package com.taldato.app.interfaces;

/**
 * Asks the screen to dial a provider's number.
 */
public interface DialNumber {
    void dialNumber(String num);
}
