package com.taldato.app.presenters.homesecurity.emergencyno;

import com.taldato.app.response.home.CallDetailResponse;

/** Callbacks of {@link NumberInteractorImplt}: the {@link CallDetailResponse} reply or the error text. */
public interface NumberListner {
    void onSuccess(CallDetailResponse postResponse);

    void onError(String error);
}
