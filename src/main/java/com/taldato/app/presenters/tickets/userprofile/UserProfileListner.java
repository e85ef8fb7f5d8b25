package com.taldato.app.presenters.tickets.userprofile;

import com.taldato.app.response.tickets.userdetail.UserDetailResponse;

/**
 * Callbacks of {@link UserProfileInteractorImplt}: the {@link UserDetailResponse} reply or the error
 * text.
 */
public interface UserProfileListner {
    void onSuccess(UserDetailResponse userDetailResponse);

    void onError(String message);
}
