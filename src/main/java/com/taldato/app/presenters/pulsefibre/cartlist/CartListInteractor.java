package com.taldato.app.presenters.pulsefibre.cartlist;

import java.util.HashMap;

/**
 * Web calls for the cart and its history, made by {@link CartListInteractorImplt}; the reply goes to a
 * {@link CartListListner}.
 */
public interface CartListInteractor {
    void cartlist(HashMap hashMap, CartListListner cartListListner);

    void cartlistdelete(HashMap hashMap, CartListListner cartListListner);

    void cartlisthistorydelete(HashMap hashMap, CartListListner cartListListner);
}
