package com.taldato.app.presenters.pulsefibre.placeorder;

import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;

/**
 * Screen for placing and updating an order, fed by {@link PlaceOrderPresenterImplt}: progress on and
 * off, then the {@link PlaceOrderResponse} or {@link UpdateOrderResponse} reply or the error text.
 */
public interface PlaceOrderView {
    void showProgress();

    void hideProgress();

    void onSuccess(PlaceOrderResponse placeOrderResponse);

    void onSuccess(UpdateOrderResponse placeOrderResponse);

    void onError(String message);
}
