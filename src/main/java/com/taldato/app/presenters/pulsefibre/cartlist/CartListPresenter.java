package com.taldato.app.presenters.pulsefibre.cartlist;

import java.util.HashMap;

/** Requests a screen makes for the cart and its history; {@link CartListPresenterImplt} runs them. */
public interface CartListPresenter {
    void cartlist(HashMap hashMap);

    void deletecartlist(HashMap hashMap);

    void deletecarthistory(HashMap hashMap);
}
