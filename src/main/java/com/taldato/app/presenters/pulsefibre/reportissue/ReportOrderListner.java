package com.taldato.app.presenters.pulsefibre.reportissue;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link ReportOrderInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface ReportOrderListner {
    void onSuccess(PostResponse postResponse);

    void onError(String message);
}
