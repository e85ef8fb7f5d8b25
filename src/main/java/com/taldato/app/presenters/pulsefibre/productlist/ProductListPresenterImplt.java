/*
 * Connects a product list screen to ProductListInteractorImplt. Each request method shows progress
 * and hands the map to the interactor with this presenter as listener. The four onSuccess
 * overloads, one per response type, and onError all hide progress before forwarding to the view,
 * so a request's progress indicator is cleared whichever way it ends.
 */
package com.taldato.app.presenters.pulsefibre.productlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.AddQualityResponse;
import com.taldato.app.response.pulsefibre.AddToCartResponse;
import com.taldato.app.response.pulsefibre.ProductListResponse;

import java.util.HashMap;

public class ProductListPresenterImplt implements ProductListListner, ProductListPresenter{

    ProductListView productListView;
    ProductListInteractor productListInteractor;

    public ProductListPresenterImplt(ProductListView productListView) {
        this.productListView = productListView;
        this.productListInteractor = new ProductListInteractorImplt();
    }

    /**
     * Forwards the typed response to the matching view overload; the view tells the four kinds of
     * result apart only by their type.
     */
    @Override
    public void onSuccess(ProductListResponse orderListResponse) {
        productListView.hideProgress();
        productListView.onSuccess(orderListResponse);
    }

    @Override
    public void onSuccess(AddToCartResponse orderListResponse) {
        productListView.hideProgress();
        productListView.onSuccess(orderListResponse);
    }

    @Override
    public void onSuccess(AddQualityResponse orderListResponse) {
        productListView.hideProgress();
        productListView.onSuccess(orderListResponse);
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        productListView.hideProgress();
        productListView.onSuccess(postResponse);
    }

    /**
     * Shared by all four request types, so the view cannot tell from the message alone which
     * request failed.
     */
    @Override
    public void onError(String message) {
        productListView.hideProgress();
        productListView.onError(message);
    }

    @Override
    public void orderlist(HashMap hashMap) {
        productListView.showProgress();
        productListInteractor.orderlist(hashMap,this);
    }

    @Override
    public void addtocart(HashMap hashMap) {
        productListView.showProgress();
        productListInteractor.addtocart(hashMap,this);
    }

    @Override
    public void addquantitycart(HashMap hashMap) {
        productListView.showProgress();
        productListInteractor.addquantitycart(hashMap,this);
    }

    /**
     * The presenter method is emptycart while the interactor method is emptyList; both lead to the
     * same empty-cart request.
     */
    @Override
    public void emptycart(HashMap hashMap) {
        productListView.showProgress();
        productListInteractor.emptyList(hashMap,this);
    }
}
