/*
 * Presenter for order details. orderdetail starts the request with itself as listener, and the
 * result or error text is passed straight to the view.
 */
package com.taldato.app.presenters.pulsefibre.orderdetail;

import com.taldato.app.response.pulsefibre.OrderDetailResponse;

import java.util.HashMap;

public class OrderDetailPresenterImplt implements OrderDetailListner, OrderDetailPresenter
{
    OrderDetailView orderDetailView;
    OrderDetailInteractor orderDetailInteractor;

    public OrderDetailPresenterImplt(OrderDetailView orderDetailView)
    {
        this.orderDetailView = orderDetailView;
        this.orderDetailInteractor= new OrderDetailInteractorImplt();
    }

    /**
     * Unlike the cart and partner presenters, this one makes no progress calls, so any loading
     * indicator is left to the view.
     */
    @Override
    public void onSuccess(OrderDetailResponse orderListResponse)
    {
        orderDetailView.onSuccess(orderListResponse);
    }

    @Override
    public void onError(String message)
    {
        orderDetailView.onError(message);
    }

    @Override
    public void orderdetail(HashMap hashMap) {
        orderDetailInteractor.orderdetail(hashMap,this);
    }


}
