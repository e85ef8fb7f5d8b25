package com.taldato.app.interfaces.create;

import android.view.View;

/**
 * Row tap in a picture or user list. The adapters report (view, position or user id); the
 * three-argument form, which also carries a view to animate, is optional for implementers.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    default void onItemClick(View view, int position, View sharedView) {
    }
}
