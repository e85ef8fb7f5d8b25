package com.taldato.app.presenters.tickets.deletelisting;

import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;

import java.util.HashMap;

/**
 * Results arrive as DeleteListViewResponse rather than PostResponse and are passed to the view
 * unchanged.
 */
public class DeletelistPresenterImplt implements DeletelistListner, DeletelistPresenter {
    DeletelistView createNotifyView;
    DeletelistInteractor createNotifyInteractor;

    public DeletelistPresenterImplt( DeletelistView createNotifyView) {
        this.createNotifyView = createNotifyView;
        createNotifyInteractor = new DeletelistnteractorImplt();
    }

    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        // Progress is hidden first on both paths. Each deletelistview call's showProgress gets one
        // matching hide.
        createNotifyView.hideProgress();
        createNotifyView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        createNotifyView.hideProgress();
        createNotifyView.onError(message);
    }

    @Override
    public void deletelistview(HashMap hashMap) {
        createNotifyView.showProgress();
        createNotifyInteractor.deletelistview(hashMap, this);
    }
}
