package com.taldato.app.interfaces;

/**
 * Called by paged lists when the last row comes into view.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
