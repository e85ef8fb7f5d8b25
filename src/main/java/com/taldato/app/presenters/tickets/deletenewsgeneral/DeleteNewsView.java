package com.taldato.app.presenters.tickets.deletenewsgeneral;

import com.taldato.app.response.PostResponse;

/**
 * Screen for deleting a news or general notification, fed by {@link DeleteNewsPresenterImplt}:
 * progress on and off, then the {@link PostResponse} reply or the error text.
 */
public interface DeleteNewsView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}
