/*
 * Presenter for deleting notifications. deletenewgenral shows progress and calls
 * DeleteNewsInteractorImplt.deletegeneral with itself as listener; both callbacks hide progress
 * before they forward the PostResponse or error text to the view.
 */
package com.taldato.app.presenters.tickets.deletenewsgeneral;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class DeleteNewsPresenterImplt implements DeleteNewsListner, DeleteNewsPresenter {
    DeleteNewsView deleteNewsView;
    DeleteNewsInteractor deleteNewsInteractor;

    public DeleteNewsPresenterImplt( DeleteNewsView deleteNewsView) {
        this.deleteNewsView = deleteNewsView;
        deleteNewsInteractor = new DeleteNewsInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        deleteNewsView.hideProgress();
        deleteNewsView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        deleteNewsView.hideProgress();
        deleteNewsView.onError(message);
    }

    @Override
    public void deletenewgenral(HashMap hashMap) {
        // Progress is shown before the request, so the hideProgress in either callback has
        // something to clear.
        deleteNewsView.showProgress();
        deleteNewsInteractor.deletegeneral(hashMap, this);
    }
}
