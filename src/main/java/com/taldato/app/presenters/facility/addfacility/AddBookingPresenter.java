package com.taldato.app.presenters.facility.addfacility;

/** Request a screen makes for booking a facility; {@link AddBookingPresenterImplt} runs it. */
public interface AddBookingPresenter {
    void addfacility(String userid, String facility_id, String booking_date, String start_time, String end_time, String comments);
}
