package com.taldato.app.presenters.create.addinsurance;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a new insurance claim, fed by {@link AddInSurancePresenterImplt}: progress on and off,
 * then the {@link PostResponse} reply or the error text.
 */
public interface AddInSuranceView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse object);

    void onError(String message);
}
