package com.taldato.app.presenters.accesscontrol.unlink_access;

import com.taldato.app.response.PostResponse;

/**
 * Screen for unlinking an access, fed by {@link UnLinkPresenterImplt}: progress on and off, then the
 * {@link PostResponse} reply or the error text.
 */
public interface UnLinkView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}
