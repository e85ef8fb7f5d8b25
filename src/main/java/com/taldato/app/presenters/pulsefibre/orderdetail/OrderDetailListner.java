package com.taldato.app.presenters.pulsefibre.orderdetail;

import com.taldato.app.response.pulsefibre.OrderDetailResponse;

/**
 * Callbacks of {@link OrderDetailInteractorImplt}: the {@link OrderDetailResponse} reply or the error
 * text.
 */
public interface OrderDetailListner {
    void onSuccess(OrderDetailResponse orderListResponse);

    void onError(String message);
}
