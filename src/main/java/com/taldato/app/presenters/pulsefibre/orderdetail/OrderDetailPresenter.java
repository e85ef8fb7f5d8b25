package com.taldato.app.presenters.pulsefibre.orderdetail;

import java.util.HashMap;

/** Request a screen makes for an order's details; {@link OrderDetailPresenterImplt} runs it. */
public interface OrderDetailPresenter {
    void orderdetail(HashMap hashMap);
}
