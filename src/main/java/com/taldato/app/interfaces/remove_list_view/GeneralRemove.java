package com.taldato.app.interfaces.remove_list_view;

/**
 * Remove request for a notification row.
 */
public interface GeneralRemove {
    void onGeneralremove(int position, String id);
}
