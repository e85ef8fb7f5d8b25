package com.taldato.app.presenters.splash;

/** Request a screen makes for the splash settings; {@link SplashSettingPresenterImplt} runs it. */
public interface SplashSettingPresenter {
    void setsplashsetting(String appid);
}
