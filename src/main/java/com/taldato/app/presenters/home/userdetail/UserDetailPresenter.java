package com.taldato.app.presenters.home.userdetail;

/** Request a screen makes for the user's details; {@link UserDetailPresenterImplt} runs it. */
public interface UserDetailPresenter {
    void setuserdetailt(String user_id);
}
