package com.taldato.app.interfaces.voting;

/**
 * Row tap in the insurance claim list.
 */
public interface OnInsuranceListClick {
    void onNewGeneralClick(String isread, int position, String notificationid, String requesttype, String requestid);
}
