/*
 * Presenter between the splash view and SplashSettingInteractorImplt. setsplashsetting shows
 * progress and starts the request with itself as listener, and each outcome hides progress before
 * it passes the response or message to the view.
 */
package com.taldato.app.presenters.splash;

import com.taldato.app.response.splash.SplashSettingResponse;

public class SplashSettingPresenterImplt implements SplashSettingPresenter, SplashSettingListner {
    SplashSettingView splashSettingView;
    SplashSettingInteractor splashSettingInteractor;

    public SplashSettingPresenterImplt(SplashSettingView splashSettingView) {
        this.splashSettingView = splashSettingView;
        splashSettingInteractor = new SplashSettingInteractorImplt();
    }

    @Override
    public void onSuccess(SplashSettingResponse splashSettingResponse) {
        // Because progress is hidden first, the indicator is already cleared even if the view's
        // own success handling throws.
        splashSettingView.hideProgress();
        splashSettingView.onSuccess(splashSettingResponse);
    }

    @Override
    public void onError(String message) {
        splashSettingView.hideProgress();
        splashSettingView.onError(message);
    }

    @Override
    public void setsplashsetting(String appid) {
        splashSettingView.showProgress();
        splashSettingInteractor.splashsetting(appid, this);
    }
}
