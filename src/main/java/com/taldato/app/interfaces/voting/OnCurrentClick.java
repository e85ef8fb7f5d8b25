package com.taldato.app.interfaces.voting;

/**
 * Row tap in the current voting list.
 */
public interface OnCurrentClick {
    void onNotificationClick(int isRead, int position, int notificationId);
}
