package com.taldato.app.presenters.tickets.newsgeneraldetail;

import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;

import java.util.HashMap;

/**
 * Passes itself to the interactor as listener. Every outcome hides progress before the result or
 * message goes to the view.
 */
public class NewsDetailPresenterImplt implements NewsDetailListner, NewsDetailPresenter
{
    NewsDetailView createNotifyView;
    NewsDetailInteractor createNotifyInteractor;

    public NewsDetailPresenterImplt(NewsDetailView createNotifyView)
    {
        this.createNotifyView = createNotifyView;
        createNotifyInteractor = new NewsDetailInteractorImplt();
    }

    @Override
    public void onSuccess(NewGeneralDetailResponse postResponse)
    {
        createNotifyView.hideProgress();
        createNotifyView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message)
    {
        createNotifyView.hideProgress();
        createNotifyView.onError(message);
    }

    @Override
    public void newgenraldetail(HashMap map)
    {
        // Progress is shown first, and only onSuccess or onError hides it again.
        createNotifyView.showProgress();
        createNotifyInteractor.generallistdetail(map, this);

    }
}
