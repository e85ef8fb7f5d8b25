package com.taldato.app.presenters.pulsefibre.cartlist;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;

/**
 * Callbacks of {@link CartListInteractorImplt}: the {@link CartListResponse},
 * {@link DeleteCartResponse} or {@link PostResponse} reply or the error text.
 */
public interface CartListListner {
    void onSuccess(CartListResponse orderListResponse);

    void onSuccess(DeleteCartResponse orderListResponse);

    void onSuccess(PostResponse orderListResponse);

    void onError(String message);
}
