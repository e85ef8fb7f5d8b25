package com.taldato.app.interfaces;

/**
 * Row tap in a notification list (general, report, security).
 */
public interface OnNewGeneralListingClick {
    void onNewGeneralClick(String isread, int position, String notificationid, String requesttype, String requestid);
}
