package com.taldato.app.presenters.pulsefibre.orderhistory;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;

import java.util.HashMap;

/**
 * Passes order history results to the view without showing or hiding progress.
 */
public class OrderHistoryPresenterImplt implements OrderHistoryListner, OrderHistoryPresenter
{
    OrderHistoryView OrderHistoryView;
    OrderHistoryInteractor OrderHistoryInteractor;

    public OrderHistoryPresenterImplt(OrderHistoryView OrderHistoryView)
    {
        this.OrderHistoryView = OrderHistoryView;
        this.OrderHistoryInteractor= new OrderHistoryInteractorImplt();
    }

    @Override
    public void onSuccess(OrderHistoryResponse orderHistoryResponse)
    {
        OrderHistoryView.onSuccess(orderHistoryResponse);
    }

    @Override
    public void onSuccess(PostResponse orderHistoryResponse)
    {
        // Reached after either deleteorderhistory or resumeorderhistory succeeds.
        OrderHistoryView.onSuccess(orderHistoryResponse);
    }

    @Override
    public void onError(String message)
    {
        OrderHistoryView.onError(message);
    }

    @Override
    public void orderhistory(HashMap hashMap) {
        // No progress call is made here; the view learns the outcome only through onSuccess or
        // onError.
        OrderHistoryInteractor.orderhistory(hashMap,this);
    }

    @Override
    public void deleteorderhistory(HashMap hashMap) {
        OrderHistoryInteractor.deleteorderhistory(hashMap,this);
    }

    @Override
    public void resumeorderhistory(HashMap hashMap) {
        OrderHistoryInteractor.resumeorderhistory(hashMap,this);
    }


}
