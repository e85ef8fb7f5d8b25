package com.taldato.app.presenters.create.editNotification;

import com.taldato.app.response.PostResponse;

/**
 * Screen for editing a news or general notification, fed by {@link EditGeneralPresenterImplt}:
 * progress on and off, then the {@link PostResponse} reply or the error text.
 */
public interface EditGeneralView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse object);

    void onError(String message);
}
