/*
 * Presenter for the news and general list screen. newgenral and newgenralsearch both show progress
 * and start a request through one NewsGeneralListIntrImplt, with this presenter as listener. Both
 * requests share the onSuccess and onError callbacks, so the view receives a
 * NewsAndGeneralResponse without knowing which request produced it.
 */
package com.taldato.app.presenters.tickets.newsgeneral;

import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;

import java.util.HashMap;

public class NewsGeneralListPresentImplt implements NewsGeneralListListner

        , NewsGeneralListPresenter {

    NewsGeneralListView newsGeneralListView;
    NewsGeneralListInteractor newsGeneralListInteractor;

    public NewsGeneralListPresentImplt(NewsGeneralListView newsGeneralListView) {
        this.newsGeneralListView = newsGeneralListView;
        this.newsGeneralListInteractor = new NewsGeneralListIntrImplt();
    }

    @Override
    public void onSuccess(NewsAndGeneralResponse s) {
        newsGeneralListView.hideProgress();
        newsGeneralListView.onSuccess(s);
    }

    @Override
    public void onError(String s) {
        newsGeneralListView.hideProgress();
        newsGeneralListView.onError(s);
    }

    @Override
    public void newgenral(HashMap createTicket) {
        newsGeneralListView.showProgress();
        newsGeneralListInteractor.generallist(createTicket, this);
    }

    @Override
    public void newgenralsearch(HashMap createTicket) {
        // Same progress handling as newgenral; only the interactor method differs.
        newsGeneralListView.showProgress();
        newsGeneralListInteractor.generalsearchlist(createTicket, this);
    }
}
