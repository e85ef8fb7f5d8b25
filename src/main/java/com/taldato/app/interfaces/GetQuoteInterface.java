package com.taldato.app.interfaces;

/**
 * Asks the screen to open a quote request for the provider at a position.
 */
public interface GetQuoteInterface {
    void getQuoteInterface(int position);
}
