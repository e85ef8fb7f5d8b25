package com.taldato.app.presenters.create.addreport;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a new issue report, fed by {@link AddReportPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface AddReportView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse object);

    void onError(String message);
}
