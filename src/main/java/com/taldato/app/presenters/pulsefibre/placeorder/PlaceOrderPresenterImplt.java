/*
 * Sits between an order screen and PlaceOrderInteractorImplt. placeorder and updateorder show
 * progress, then pass the order on with this presenter as the listener. Each callback hides
 * progress before it forwards the result or message to the view, so progress shown at the start of
 * a request is hidden on both the success and the error path.
 */
package com.taldato.app.presenters.pulsefibre.placeorder;

import com.taldato.app.model.PlaceOrder;
import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;

public class PlaceOrderPresenterImplt implements PlaceOrderListner,PlaceOrderPresenter{
    PlaceOrderView placeOrderView;
    PlaceOrderInteractor placeOrderInteractor;

    public PlaceOrderPresenterImplt(PlaceOrderView placeOrderView) {
        this.placeOrderView = placeOrderView;
        this.placeOrderInteractor = new PlaceOrderInteractorImplt();
    }

    @Override
    public void onSuccess(PlaceOrderResponse placeOrderResponse) {
        placeOrderView.hideProgress();
        placeOrderView.onSuccess(placeOrderResponse);
    }

    /**
     * Chosen by overload resolution when updateorder's callback passes an UpdateOrderResponse; it
     * reports to the view the same way as a new order.
     */
    @Override
    public void onSuccess(UpdateOrderResponse placeOrderResponse) {
        placeOrderView.hideProgress();
        placeOrderView.onSuccess(placeOrderResponse);
    }

    @Override
    public void onError(String message) {
        placeOrderView.hideProgress();
        placeOrderView.onError(message);
    }

    @Override
    public void placeorder(PlaceOrder placeOrder) {
        placeOrderView.showProgress();
        placeOrderInteractor.placeorder(placeOrder,this);
    }

    @Override
    public void updateorder(PlaceOrder placeOrder) {
        placeOrderView.showProgress();
        placeOrderInteractor.updateorder(placeOrder,this);
    }
}
