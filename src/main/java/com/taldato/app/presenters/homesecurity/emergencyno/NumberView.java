package com.taldato.app.presenters.homesecurity.emergencyno;

import com.taldato.app.response.home.CallDetailResponse;

/**
 * Screen for the emergency numbers, fed by {@link NumberPresenterImplt}: progress on and off, then the
 * {@link CallDetailResponse} reply or the error text.
 */
public interface NumberView {
    void showProgress();

    void hideProgress();

    void onSuccess(CallDetailResponse postResponse);

    void onError(String error);
}
