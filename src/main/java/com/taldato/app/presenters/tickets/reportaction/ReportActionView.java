package com.taldato.app.presenters.tickets.reportaction;

import com.taldato.app.response.PostResponse;

/**
 * Screen for resolving a report, fed by {@link ReportActionPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface ReportActionView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}
