package com.taldato.app.presenters.pulsefibre.reportissue;

import com.taldato.app.response.PostResponse;

/**
 * Screen for reporting an order issue, fed by {@link ReportOrderPresenterImplt}: the
 * {@link PostResponse} reply or the error text.
 */
public interface ReportOrderVIew {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}
