package com.taldato.app.presenters.accesscontrol.accessmessages;

import com.taldato.app.response.accesscontrol.AccessMessageResponse;

/**
 * Screen for the access-control inbox, fed by {@link AccessMessagePresenterImplt}: progress on and
 * off, then the {@link AccessMessageResponse} reply or the error text.
 */
public interface AccessMessageView {
    void showProgress();

    void hideProgress();

    void onSuccess(AccessMessageResponse accessMessageResponse);

    void onError(String message);
}
