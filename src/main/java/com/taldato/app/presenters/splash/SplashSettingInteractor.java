package com.taldato.app.presenters.splash;

/**
 * Web call for the splash settings, made by {@link SplashSettingInteractorImplt}; the reply goes to a
 * {@link SplashSettingListner}.
 */
public interface SplashSettingInteractor {
    void splashsetting(String appid, SplashSettingListner splashSettingListner);
}
