package com.taldato.app.presenters.splash;

import com.taldato.app.response.splash.SplashSettingResponse;

/**
 * Screen for the splash settings, fed by {@link SplashSettingPresenterImplt}: progress on and off,
 * then the {@link SplashSettingResponse} reply or the error text.
 */
public interface SplashSettingView {
    void showProgress();

    void hideProgress();

    void onSuccess(SplashSettingResponse splashSettingResponse);

    void onError(String message);
}
