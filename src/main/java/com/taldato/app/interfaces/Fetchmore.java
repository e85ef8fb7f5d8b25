package com.taldato.app.interfaces;

/**
 * Asks the list screen to fetch more (restore older) items; the argument is the row position.
 */
public interface Fetchmore {
    void fetch(int position);
}
