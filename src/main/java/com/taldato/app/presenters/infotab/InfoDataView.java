package com.taldato.app.presenters.infotab;

import com.taldato.app.response.home.InfoDataResponse;

/**
 * Screen for the info tab data, fed by {@link InfoDataPresenterImplt}: progress on and off, then the
 * {@link InfoDataResponse} reply or the error text.
 */
public interface InfoDataView {
    void showProgress();

    void hideProgress();

    void onSuccess(InfoDataResponse infoDataResponse);

    void onError(String error);
}
