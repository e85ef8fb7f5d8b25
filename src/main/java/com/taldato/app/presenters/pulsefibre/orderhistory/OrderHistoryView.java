package com.taldato.app.presenters.pulsefibre.orderhistory;

import com.taldato.app.response.PostResponse;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;

/**
 * Screen for the order history, fed by {@link OrderHistoryPresenterImplt}: the
 * {@link OrderHistoryResponse} or {@link PostResponse} reply or the error text.
 */
public interface OrderHistoryView {
    void onSuccess(OrderHistoryResponse orderHistoryResponse);

    void onSuccess(PostResponse orderHistoryResponse);

    void onError(String message);
}
