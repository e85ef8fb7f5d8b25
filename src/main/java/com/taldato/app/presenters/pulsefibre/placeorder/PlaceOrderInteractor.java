package com.taldato.app.presenters.pulsefibre.placeorder;

import com.taldato.app.model.PlaceOrder;

/**
 * Web calls for placing and updating an order, made by {@link PlaceOrderInteractorImplt}; the reply
 * goes to a {@link PlaceOrderListner}.
 */
public interface PlaceOrderInteractor {
    void placeorder(PlaceOrder placeOrder, PlaceOrderListner placeOrderListner);

    void updateorder(PlaceOrder placeOrder, PlaceOrderListner placeOrderListner);
}
