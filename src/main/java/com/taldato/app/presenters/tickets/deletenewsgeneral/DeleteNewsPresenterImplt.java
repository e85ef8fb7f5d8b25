package com.taldato.app.presenters.tickets.deletenewsgeneral;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class DeleteNewsPresenterImplt implements DeleteNewsListner, DeleteNewsPresenter {
    DeleteNewsView createNotifyView;
    DeleteNewsInteractor createNotifyInteractor;

    public DeleteNewsPresenterImplt( DeleteNewsView createNotifyView) {
        this.createNotifyView = createNotifyView;
        createNotifyInteractor = new DeleteNewsInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        createNotifyView.hideProgress();
        createNotifyView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        createNotifyView.hideProgress();
        createNotifyView.onError(message);
    }

    /**
     * showProgress comes before the request. onSuccess and onError each hide it before informing
     * the view, so every deletenewgenral call gets exactly one hide once it answers.
     */
    @Override
    public void deletenewgenral(HashMap hashMap) {
        createNotifyView.showProgress();
        createNotifyInteractor.deletegeneral(hashMap, this);
    }
}
