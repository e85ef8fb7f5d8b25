package com.taldato.app.presenters.tickets.getcounts;

import com.taldato.app.response.tickets.getcount.GetCountResponse;

/**
 * Screen for the unread counts per category, fed by {@link CountPresenterImplt}: progress on and off,
 * then the {@link GetCountResponse} reply or the error text.
 */
public interface CountView {
    void showProgress();

    void hideProgress();

    void onSuccess(GetCountResponse getCountResponse);

    void onError(String s);
}
