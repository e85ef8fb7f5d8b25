package com.taldato.app.presenters.updateprofile;

import com.taldato.app.response.PostResponse;

/**
 * Screen for updating the profile, fed by {@link UpdateProfilePresenterImplt}: progress on and off,
 * then the {@link PostResponse} reply or the error text.
 */
public interface UpdateProfileView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}
