package com.taldato.app.presenters.pulsefibre.orderdetail;

import com.taldato.app.response.pulsefibre.OrderDetailResponse;

import java.util.HashMap;

/**
 * Passes results straight to the view and never calls showProgress or hideProgress.
 */
public class OrderDetailPresenterImplt implements OrderDetailListner, OrderDetailPresenter
{
    OrderDetailView cartListView;
    OrderDetailInteractor cartListInteractor;

    public OrderDetailPresenterImplt(OrderDetailView cartListView)
    {
        this.cartListView = cartListView;
        this.cartListInteractor= new OrderDetailInteractorImplt();
    }

    @Override
    public void onSuccess(OrderDetailResponse orderListResponse)
    {
        cartListView.onSuccess(orderListResponse);
    }

    @Override
    public void onError(String message)
    {
        cartListView.onError(message);
    }

    @Override
    public void orderdetail(HashMap hashMap) {
        // Returns at once; the view hears back only through onSuccess or onError.
        cartListInteractor.orderdetail(hashMap,this);
    }


}
