package com.taldato.app.presenters.splash;

import com.taldato.app.response.splash.SplashSettingResponse;

/**
 * Callbacks of {@link SplashSettingInteractorImplt}: the {@link SplashSettingResponse} reply or the
 * error text.
 */
public interface SplashSettingListner {
    void onSuccess(SplashSettingResponse splashSettingResponse);

    void onError(String message);
}
