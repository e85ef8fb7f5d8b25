package com.taldato.app.presenters.login.userlogin;

/** Request a screen makes for login; {@link LoginPresenterImplt} runs it. */
public interface LoginPresenter {
    void setlogin(String email, String password, String deviceToken, String deviceType, String registerfrom, String deviceid);
}
