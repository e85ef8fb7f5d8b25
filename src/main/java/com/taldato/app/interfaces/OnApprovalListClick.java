package com.taldato.app.interfaces;

/**
 * Row tap in the approval list.
 */
public interface OnApprovalListClick {
    void onApprovalClick(String isread, int position, String notificationid, String notificationdataType, String notificationdataId);
}
