package com.taldato.app.presenters.accesscontrol.accessdetail;

import com.taldato.app.response.accesscontrol.GetVisitorHistoryResponse;

/**
 * Callbacks of {@link AccessDetailInteractorImplt}: the {@link GetVisitorHistoryResponse} reply or the
 * error text.
 */
public interface AccessDetailListner {
    void onSuccess(GetVisitorHistoryResponse createVisitorResponse);

    void onError(String message);
}
