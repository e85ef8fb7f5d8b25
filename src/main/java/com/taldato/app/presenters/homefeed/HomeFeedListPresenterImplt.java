/*
 * Ties a HomeFeedListView to a HomeFeedListInteractorImplt that it creates. homefeed shows
 * progress and forwards number, status and page with this presenter as listener. The callbacks
 * hide progress before passing on the JsonElement or the error text.
 */
package com.taldato.app.presenters.homefeed;

import com.google.gson.JsonElement;

public class HomeFeedListPresenterImplt implements HomeFeedListListner,HomeFeedListPresenter{
    HomeFeedListView homeFeedListView;
    HomeFeedListInteractor homeFeedListInteractor ;

    public HomeFeedListPresenterImplt(HomeFeedListView homeFeedListView){
        this.homeFeedListView =homeFeedListView;
        this.homeFeedListInteractor =new HomeFeedListInteractorImplt();
    }
    @Override
    public void onSuccess(JsonElement homefeedcount) {
        // The JsonElement reaches the view unparsed, exactly as the interactor received it.
        homeFeedListView.hideProgress();
        homeFeedListView.onSuccess(homefeedcount);
    }

    @Override
    public void onError(String error) {
        homeFeedListView.hideProgress();
        homeFeedListView.onError(error);
    }



    @Override
    public void homefeed(String number, String status, String page) {
        homeFeedListView.showProgress();
        homeFeedListInteractor.homefeed(number,status,page,this);
    }
}
