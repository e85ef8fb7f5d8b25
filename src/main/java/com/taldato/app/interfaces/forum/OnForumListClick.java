package com.taldato.app.interfaces.forum;

/**
 * Row tap in the current forum list.
 */
public interface OnForumListClick {
    void OnForumlistClick(int position);
}
