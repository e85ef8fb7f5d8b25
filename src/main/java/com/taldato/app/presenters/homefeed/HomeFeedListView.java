package com.taldato.app.presenters.homefeed;

import com.google.gson.JsonElement;

/**
 * Screen for the home feed, fed by {@link HomeFeedListPresenterImplt}: progress on and off, then the
 * {@link JsonElement} reply or the error text.
 */
public interface HomeFeedListView {
    void showProgress();

    void hideProgress();

    void onSuccess(JsonElement homefeedcount);

    void onError(String error);
}
