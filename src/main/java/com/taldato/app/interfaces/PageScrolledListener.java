package com.taldato.app.interfaces;

/**
 * Called when a paged place list needs its next page.
 */
public interface PageScrolledListener {
    void handlePageScroll();
}
