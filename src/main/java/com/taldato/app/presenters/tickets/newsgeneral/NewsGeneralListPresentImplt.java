package com.taldato.app.presenters.tickets.newsgeneral;

import com.taldato.app.response.tickets.newgenerallist.NewsAndGeneralResponse;

import java.util.HashMap;

public class NewsGeneralListPresentImplt implements NewsGeneralListListner

        , NewsGeneralListPresenter {

    NewsGeneralListView createNotifyView;
    NewsGeneralListInteractor createNotifyInteractor;

    public NewsGeneralListPresentImplt(NewsGeneralListView createNotifyView) {
        this.createNotifyView = createNotifyView;
        this.createNotifyInteractor = new NewsGeneralListIntrImplt();
    }

    @Override
    public void onSuccess(NewsAndGeneralResponse s) {
        createNotifyView.hideProgress();
        createNotifyView.onSuccess(s);
    }

    @Override
    public void onError(String s) {
        createNotifyView.hideProgress();
        createNotifyView.onError(s);
    }

    @Override
    public void newgenral(HashMap createTicket) {
        createNotifyView.showProgress();
        createNotifyInteractor.generallist(createTicket, this);
    }

    @Override
    public void newgenralsearch(HashMap createTicket) {
        createNotifyView.showProgress();
        createNotifyInteractor.generalsearchlist(createTicket, this);
    }
}
