package com.taldato.app.presenters.tickets.newsgeneraldetail;

import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;

/**
 * Screen for a news or general item's details, fed by {@link NewsDetailPresenterImplt}: progress on
 * and off, then the {@link NewGeneralDetailResponse} reply or the error text.
 */
public interface NewsDetailView {
    void showProgress();

    void hideProgress();

    void onSuccess(NewGeneralDetailResponse postResponse);

    void onError(String message);
}
