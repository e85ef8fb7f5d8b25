package com.taldato.app.presenters.tickets.getcounts;

import com.taldato.app.response.tickets.getcount.GetCountResponse;

/** Callbacks of {@link CountInteractorImplt}: the {@link GetCountResponse} reply or the error text. */
public interface CountListner {
    void onSuccess(GetCountResponse getCountResponse);

    void onError(String s);
}
