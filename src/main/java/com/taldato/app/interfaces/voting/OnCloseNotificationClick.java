package com.taldato.app.interfaces.voting;

/**
 * Row tap in the closed voting list.
 */
public interface OnCloseNotificationClick {
    void onCloseNotificationClick(int isRead, int position, int notificationId);
}
