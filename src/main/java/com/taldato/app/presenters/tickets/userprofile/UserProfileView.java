package com.taldato.app.presenters.tickets.userprofile;

import com.taldato.app.response.tickets.userdetail.UserDetailResponse;

/**
 * Screen for a user's profile, fed by {@link UserProfilePresenterImplt}: progress on and off, then the
 * {@link UserDetailResponse} reply or the error text.
 */
public interface UserProfileView {
    void showProgress();

    void hideProgress();

    void onSuccess(UserDetailResponse userDetailResponse);

    void onError(String message);
}
