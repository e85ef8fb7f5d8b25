package com.taldato.app.presenters.create.createnotification;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a new news or general notification, fed by {@link CreateNotifyPresenterImplt}: progress
 * on and off, then the {@link PostResponse} reply or the error text.
 */
public interface CreateNotifyView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse object);

    void onError(String message);
}
