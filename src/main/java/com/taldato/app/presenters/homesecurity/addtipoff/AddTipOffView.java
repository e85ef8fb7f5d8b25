package com.taldato.app.presenters.homesecurity.addtipoff;

import com.taldato.app.response.PostResponse;

/**
 * Screen for an anonymous tip-off, fed by {@link AddTipOffPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface AddTipOffView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String error);
}
