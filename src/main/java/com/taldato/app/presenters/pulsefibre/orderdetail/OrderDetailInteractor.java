package com.taldato.app.presenters.pulsefibre.orderdetail;

import java.util.HashMap;

/**
 * Web call for an order's details, made by {@link OrderDetailInteractorImplt}; the reply goes to a
 * {@link OrderDetailListner}.
 */
public interface OrderDetailInteractor {
    void orderdetail(HashMap hashMap, OrderDetailListner cartListListner);
}
