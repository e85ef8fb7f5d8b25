package com.taldato.app.presenters.tickets.userprofile;

import java.util.HashMap;

/**
 * Web call for a user's profile, made by {@link UserProfileInteractorImplt}; the reply goes to a
 * {@link UserProfileListner}.
 */
public interface UserProfileInteractor {
    void userdetail(HashMap map, UserProfileListner userDetailListner);
}
