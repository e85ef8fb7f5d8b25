package com.taldato.app.presenters.facility.addfacility;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link AddBookingInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface AddBookingListner {
    void onSuccess(PostResponse addbookingResponse);

    void onError(String error);
}
