/*
 * Presenter for order history. Its three request methods forward the map to the interactor with
 * itself as listener. The callbacks pass results and error text to the view unchanged.
 */
package com.taldato.app.presenters.pulsefibre.orderhistory;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;

import java.util.HashMap;

public class OrderHistoryPresenterImplt implements OrderHistoryListner, OrderHistoryPresenter
{
    /**
     * None of the request methods touch progress, so the view receives only the outcome.
     */
    OrderHistoryView orderHistoryView;
    OrderHistoryInteractor orderHistoryInteractor;

    public OrderHistoryPresenterImplt(OrderHistoryView orderHistoryView)
    {
        this.orderHistoryView = orderHistoryView;
        this.orderHistoryInteractor= new OrderHistoryInteractorImplt();
    }

    @Override
    public void onSuccess(OrderHistoryResponse orderHistoryResponse)
    {
        orderHistoryView.onSuccess(orderHistoryResponse);
    }

    /**
     * Receives the results of both deleteorderhistory and resumeorderhistory. The type alone does
     * not say which request finished.
     */
    @Override
    public void onSuccess(PostResponse orderHistoryResponse)
    {
        orderHistoryView.onSuccess(orderHistoryResponse);
    }

    @Override
    public void onError(String message)
    {
        orderHistoryView.onError(message);
    }

    @Override
    public void orderhistory(HashMap hashMap) {
        orderHistoryInteractor.orderhistory(hashMap,this);
    }

    @Override
    public void deleteorderhistory(HashMap hashMap) {
        orderHistoryInteractor.deleteorderhistory(hashMap,this);
    }

    @Override
    public void resumeorderhistory(HashMap hashMap) {
        orderHistoryInteractor.resumeorderhistory(hashMap,this);
    }


}
