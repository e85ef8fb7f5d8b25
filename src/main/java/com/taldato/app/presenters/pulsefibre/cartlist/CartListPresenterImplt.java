/*
 * Presenter for the cart screen. Each of its three request methods shows progress and calls the
 * matching interactor method with itself as listener. Every callback hides progress before handing
 * the typed response or error text to the view.
 */
package com.taldato.app.presenters.pulsefibre.cartlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;

import java.util.HashMap;

public class CartListPresenterImplt implements CartListListner, CartListPresenter
{
    CartListView cartListView;
    CartListInteractor cartListInteractor;

    public CartListPresenterImplt(CartListView cartListView)
    {
        this.cartListView = cartListView;
        this.cartListInteractor= new CartListInteractorImplt();
    }

    @Override
    public void onSuccess(CartListResponse orderListResponse)
    {
        cartListView.hideProgress();
        cartListView.onSuccess(orderListResponse);
    }

    /**
     * The onSuccess overloads are chosen by the response's static type. For example,
     * deletecartlist leads to a DeleteCartResponse, which lands in this overload and reaches the
     * view's matching onSuccess.
     */
    @Override
    public void onSuccess(DeleteCartResponse orderListResponse)
    {
        cartListView.hideProgress();
        cartListView.onSuccess(orderListResponse);
    }

    @Override
    public void onSuccess(PostResponse orderListResponse)
    {
        cartListView.hideProgress();
        cartListView.onSuccess(orderListResponse);
    }

    /**
     * One onError serves all three requests, so the message alone does not say which call failed.
     */
    @Override
    public void onError(String message)
    {
        cartListView.hideProgress();
        cartListView.onError(message);
    }

    @Override
    public void cartlist(HashMap hashMap) {
        cartListView.showProgress();
        cartListInteractor.cartlist(hashMap,this);
    }

    @Override
    public void deletecartlist(HashMap hashMap) {
        cartListView.showProgress();
        cartListInteractor.cartlistdelete(hashMap,this);
    }

    @Override
    public void deletecarthistory(HashMap hashMap) {
        cartListView.showProgress();
        cartListInteractor.cartlisthistorydelete(hashMap,this);
    }


}
