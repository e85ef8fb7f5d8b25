package com.taldato.app.presenters.infotab;

import com.taldato.app.response.home.InfoDataResponse;

/** Callbacks of {@link InfoDataInteractorImplt}: the {@link InfoDataResponse} reply or the error text. */
public interface InfoDataListner {
    void onSuccess(InfoDataResponse infoDataResponse);

    void onError(String error);
}
