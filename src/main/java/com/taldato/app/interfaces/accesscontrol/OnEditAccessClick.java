package com.taldato.app.interfaces.accesscontrol;

import com.taldato.app.response.accesscontrol.Datum;

/**
 * Visitor row actions: edit the visitor or open it.
 */
public interface OnEditAccessClick {
    void EditPost(int position, Datum datum);

    void OnITemPost(int position, Datum datum);
}
