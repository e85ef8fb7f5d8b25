package com.taldato.app.interfaces.pulsefibre;

/**
 * Receives the running cart total.
 */
public interface ShowTotalPrice {
    void showprice(int position, String price, String currency);
}
