package com.taldato.app.presenters.logout;

/** Web call for logout, made by {@link LogoutInteractorImplt}; the reply goes to a {@link LogoutListner}. */
public interface LogoutInteractor {
    void logout(String userid, String devicetoken, LogoutListner logoutListner);
}
