package com.taldato.app.presenters.tickets.userprofile;

import java.util.HashMap;

/** Request a screen makes for a user's profile; {@link UserProfilePresenterImplt} runs it. */
public interface UserProfilePresenter {
    void userdetail(HashMap map);
}
