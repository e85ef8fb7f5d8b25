package com.taldato.app.presenters.login.switchproperty;

import com.taldato.app.response.PostResponse;

/**
 * Screen for switching property, fed by {@link SwitchPropertyPresenterImplt}: progress on and off,
 * then the {@link PostResponse} reply or the error text.
 */
public interface SwitchPropertyView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String error);
}
