package com.taldato.app.interfaces;

import android.view.View;

/**
 * Row tap in a search result list; the argument is the item id.
 */
public interface OnSearchlistClick {
    void SearchClick(View view, String id);
}
