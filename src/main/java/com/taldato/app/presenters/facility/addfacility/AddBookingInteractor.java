package com.taldato.app.presenters.facility.addfacility;

/**
 * Web call for booking a facility, made by {@link AddBookingInteractorImplt}; the reply goes to a
 * {@link AddBookingListner}.
 */
public interface AddBookingInteractor {
    void addfacility(String userid, String facility_id, String booking_date, String start_time, String end_time, String comments, AddBookingListner addBookingListner);
}
