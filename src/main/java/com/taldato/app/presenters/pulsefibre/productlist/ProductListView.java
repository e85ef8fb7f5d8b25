package com.taldato.app.presenters.pulsefibre.productlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.AddQualityResponse;
import com.taldato.app.response.pulsefibre.AddToCartResponse;
import com.taldato.app.response.pulsefibre.ProductListResponse;

/**
 * Screen for the product list and the cart, fed by {@link ProductListPresenterImplt}: progress on and
 * off, then the {@link ProductListResponse}, {@link AddToCartResponse}, {@link AddQualityResponse} or
 * {@link PostResponse} reply or the error text.
 */
public interface ProductListView {
    void showProgress();

    void hideProgress();

    void onSuccess(ProductListResponse orderListResponse);

    void onSuccess(AddToCartResponse orderListResponse);

    void onSuccess(AddQualityResponse orderListResponse);

    void onSuccess(PostResponse postResponse);

    void onError(String message);
}
