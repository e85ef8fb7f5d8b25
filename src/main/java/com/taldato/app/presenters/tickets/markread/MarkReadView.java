package com.taldato.app.presenters.tickets.markread;

import com.taldato.app.response.PostResponse;

/**
 * Screen for marking an item read, fed by {@link MarkReadPresenterImplt}: progress on and off, then
 * the {@link PostResponse} reply or the error text.
 */
public interface MarkReadView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse getCountResponse);

    void onError(String s);
}
