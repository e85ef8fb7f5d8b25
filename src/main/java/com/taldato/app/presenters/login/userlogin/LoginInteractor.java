package com.taldato.app.presenters.login.userlogin;

/** Web call for login, made by {@link LoginInteractorImplt}; the reply goes to a {@link LoginListner}. */
public interface LoginInteractor {
    void login(String email, String password, String deviceToken, String deviceType, String registerfrom, String deviceid, LoginListner loginListner);
}
