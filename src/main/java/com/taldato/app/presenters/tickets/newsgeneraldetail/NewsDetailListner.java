package com.taldato.app.presenters.tickets.newsgeneraldetail;

import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;

/**
 * Callbacks of {@link NewsDetailInteractorImplt}: the {@link NewGeneralDetailResponse} reply or the
 * error text.
 */
public interface NewsDetailListner {
    void onSuccess(NewGeneralDetailResponse postResponse);

    void onError(String message);
}
