package com.taldato.app.presenters.infotab;

import com.taldato.app.response.home.InfoDataResponse;

/**
 * {@link InfoDataPresenterImplt} class calls for fetching info tab data {@link InfoDataView} {@link InfoDataInteractor}
 * {@link InfoDataListner} Implementation of {@link InfoDataListner} & {@link InfoDataPresenter}
 */
public class InfoDataPresenterImplt implements InfoDataListner, InfoDataPresenter {
    //contains all logic that must be executed
    InfoDataInteractor infoDataInteractor;
    //view interface
    InfoDataView infoDataView;

    public InfoDataPresenterImplt(InfoDataView infoDataView) {
        this.infoDataView = infoDataView;
        infoDataInteractor = new InfoDataInteractorImplt();
    }

    @Override
    public void onSuccess(InfoDataResponse infoDataResponse) {
        // Here the view handles the response first and progress is hidden after it, which is the
        // reverse of the other presenters.
        infoDataView.onSuccess(infoDataResponse);
        infoDataView.hideProgress();
    }

    @Override
    public void onError(String error) {
        // Same order as onSuccess: the view sees the error before progress is hidden.
        infoDataView.onError(error);
        infoDataView.hideProgress();
    }

    @Override
    public void getinfodata(String userid, String estatedata) {
        // Progress is shown before the request. This presenter receives the result as the
        // listener.
        infoDataView.showProgress();
        infoDataInteractor.getinfo(userid,estatedata,this);
    }


}
