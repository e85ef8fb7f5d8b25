package com.taldato.app.interfaces.forum;

/**
 * Row tap in the closed forum list.
 */
public interface OnForumCloseClick {
    void OnForumCloseClick(int position);
}
