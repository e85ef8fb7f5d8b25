package com.taldato.app.presenters.pulsefibre.orderdetail;

import com.taldato.app.response.pulsefibre.OrderDetailResponse;

/**
 * Screen for an order's details, fed by {@link OrderDetailPresenterImplt}: the
 * {@link OrderDetailResponse} reply or the error text.
 */
public interface OrderDetailView {
    void onSuccess(OrderDetailResponse orderListResponse);

    void onError(String message);
}
