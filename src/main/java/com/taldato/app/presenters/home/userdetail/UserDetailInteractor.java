package com.taldato.app.presenters.home.userdetail;

/**
 * Web call for the user's details, made by {@link UserDetailInteractorImplt}; the reply goes to a
 * {@link UserDetailListner}.
 */
public interface UserDetailInteractor {
    void userdetail(String user_id, UserDetailListner userDetailListner);
}
