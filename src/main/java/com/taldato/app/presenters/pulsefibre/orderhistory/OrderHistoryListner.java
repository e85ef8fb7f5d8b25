package com.taldato.app.presenters.pulsefibre.orderhistory;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;

/**
 * Callbacks of {@link OrderHistoryInteractorImplt}: the {@link OrderHistoryResponse} or
 * {@link PostResponse} reply or the error text.
 */
public interface OrderHistoryListner {
    void onSuccess(OrderHistoryResponse orderHistoryResponse);

    void onSuccess(PostResponse orderHistoryResponse);

    void onError(String message);
}
