package com.taldato.app.presenters.pulsefibre.productlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.AddQualityResponse;
import com.taldato.app.response.pulsefibre.AddToCartResponse;
import com.taldato.app.response.pulsefibre.ProductListResponse;

import java.util.HashMap;

/**
 * Presenter for the product list and cart screen, acting as its own listener for all four request
 * kinds.
 */
public class ProductListPresenterImplt implements ProductListListner, ProductListPresenter{

    ProductListView OrderListView;
    ProductListInteractor OrderListInteractor;

    public ProductListPresenterImplt(ProductListView OrderListView) {
        this.OrderListView = OrderListView;
        this.OrderListInteractor = new ProductListInteractorImplt();
    }

    /**
     * Each overload hides progress before forwarding, so the view gets the result after its
     * progress indicator is removed.
     */
    @Override
    public void onSuccess(ProductListResponse orderListResponse) {
        OrderListView.hideProgress();
        OrderListView.onSuccess(orderListResponse);
    }

    @Override
    public void onSuccess(AddToCartResponse orderListResponse) {
        OrderListView.hideProgress();
        OrderListView.onSuccess(orderListResponse);
    }

    @Override
    public void onSuccess(AddQualityResponse orderListResponse) {
        OrderListView.hideProgress();
        OrderListView.onSuccess(orderListResponse);
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        OrderListView.hideProgress();
        OrderListView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        OrderListView.hideProgress();
        OrderListView.onError(message);
    }

    @Override
    public void orderlist(HashMap hashMap) {
        // Each request method shows progress first, and the matching callback hides it once,
        // giving one pair per request.
        OrderListView.showProgress();
        OrderListInteractor.orderlist(hashMap,this);
    }

    @Override
    public void addtocart(HashMap hashMap) {
        OrderListView.showProgress();
        OrderListInteractor.addtocart(hashMap,this);
    }

    @Override
    public void addquantitycart(HashMap hashMap) {
        OrderListView.showProgress();
        OrderListInteractor.addquantitycart(hashMap,this);
    }

    @Override
    public void emptycart(HashMap hashMap) {
        // emptycart is served by the interactor's emptyList.
        OrderListView.showProgress();
        OrderListInteractor.emptyList(hashMap,this);
    }
}
