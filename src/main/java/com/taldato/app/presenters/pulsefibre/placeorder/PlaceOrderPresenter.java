package com.taldato.app.presenters.pulsefibre.placeorder;

import com.taldato.app.model.PlaceOrder;

/** Requests a screen makes for placing and updating an order; {@link PlaceOrderPresenterImplt} runs them. */
public interface PlaceOrderPresenter {
    void placeorder(PlaceOrder placeOrder);

    void updateorder(PlaceOrder placeOrder);
}
