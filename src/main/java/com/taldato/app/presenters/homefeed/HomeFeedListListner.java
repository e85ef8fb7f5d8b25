package com.taldato.app.presenters.homefeed;

import com.google.gson.JsonElement;

/** Callbacks of {@link HomeFeedListInteractorImplt}: the {@link JsonElement} reply or the error text. */
public interface HomeFeedListListner {
    void onSuccess(JsonElement homefeedcount);

    void onError(String error);
}
