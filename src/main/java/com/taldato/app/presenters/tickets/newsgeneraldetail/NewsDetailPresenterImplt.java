/*
 * Connects a NewsDetailView to a NewsDetailInteractorImplt. A request shows progress and hands the
 * map to the interactor with this presenter as listener. Each result then hides progress before
 * the view gets the response or the error message.
 */
package com.taldato.app.presenters.tickets.newsgeneraldetail;

import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;

import java.util.HashMap;

public class NewsDetailPresenterImplt implements NewsDetailListner, NewsDetailPresenter
{
    NewsDetailView newsDetailView;
    NewsDetailInteractor newsDetailInteractor;

    public NewsDetailPresenterImplt(NewsDetailView newsDetailView)
    {
        this.newsDetailView = newsDetailView;
        // Each presenter builds its own interactor, so the view only has to supply itself.
        newsDetailInteractor = new NewsDetailInteractorImplt();
    }

    @Override
    public void onSuccess(NewGeneralDetailResponse postResponse)
    {
        newsDetailView.hideProgress();
        newsDetailView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message)
    {
        newsDetailView.hideProgress();
        newsDetailView.onError(message);
    }

    @Override
    public void newgenraldetail(HashMap map)
    {
        newsDetailView.showProgress();
        newsDetailInteractor.generallistdetail(map, this);

    }
}
