package com.taldato.app.presenters.facility.addfacility;

import com.taldato.app.response.PostResponse;

/**
 * Screen for booking a facility, fed by {@link AddBookingPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface AddBookingView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse addbookingResponse);

    void onError(String error);
}
