package com.taldato.app.presenters.additionaluser.getuserlist;

/** Request a screen makes for the additional-user list; {@link GetAddUserPresenterImplt} runs it. */
public interface GetAddUserPresenter {
    void getAdditionaluser(String userid);
}
