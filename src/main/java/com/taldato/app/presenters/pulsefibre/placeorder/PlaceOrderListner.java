package com.taldato.app.presenters.pulsefibre.placeorder;

import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;

/**
 * Callbacks of {@link PlaceOrderInteractorImplt}: the {@link PlaceOrderResponse} or
 * {@link UpdateOrderResponse} reply or the error text.
 */
public interface PlaceOrderListner {
    void onSuccess(PlaceOrderResponse placeOrderResponse);

    void onSuccess(UpdateOrderResponse placeOrderResponse);

    void onError(String message);
}
