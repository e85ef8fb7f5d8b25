package com.taldato.app.presenters.pulsefibre.cartlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;

/**
 * Screen for the cart and its history, fed by {@link CartListPresenterImplt}: progress on and off,
 * then the {@link CartListResponse}, {@link DeleteCartResponse} or {@link PostResponse} reply or the
 * error text.
 */
public interface CartListView {
    void showProgress();

    void hideProgress();

    void onSuccess(CartListResponse orderListResponse);

    void onSuccess(DeleteCartResponse orderListResponse);

    void onSuccess(PostResponse orderListResponse);

    void onError(String message);
}
