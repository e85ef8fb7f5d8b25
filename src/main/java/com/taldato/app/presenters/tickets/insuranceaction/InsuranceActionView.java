package com.taldato.app.presenters.tickets.insuranceaction;

import com.taldato.app.response.PostResponse;

/**
 * Screen for acting on an insurance claim, fed by {@link InsuranceActionPresenterImplt}: progress on
 * and off, then the {@link PostResponse} reply or the error text.
 */
public interface InsuranceActionView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse s);

    void onError(String e);
}
