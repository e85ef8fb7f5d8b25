package com.taldato.app.presenters.homesecurity.addcommunityalert;

import com.taldato.app.response.PostResponse;

/**
 * Screen for a community alert, fed by {@link CommunityAlertPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface CommunityAlertView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse message);

    void onError(String error);
}
