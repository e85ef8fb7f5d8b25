package com.taldato.app.presenters.tickets.reportaction;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * Listener and presenter in one. showProgress runs before each request, and onSuccess and onError
 * each hide it before forwarding to the view.
 */
public class ReportActionPresenterImplt implements ReportActionListner, ReportActionPresenter
{
    ReportActionView createNotifyView;
    ReportActionInteractor createNotifyInteractor;

    public ReportActionPresenterImplt(ReportActionView createNotifyView)
    {
        this.createNotifyView = createNotifyView;
        createNotifyInteractor = new ReportActionInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse)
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
    public void reportaction(HashMap map)
    {
        createNotifyView.showProgress();
        createNotifyInteractor.reportaction(map, this);

    }
}
