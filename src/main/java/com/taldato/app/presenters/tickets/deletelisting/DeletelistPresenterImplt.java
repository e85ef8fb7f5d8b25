/*
 * Presenter for the delete-list view. deletelistview shows progress and hands the map to
 * DeletelistnteractorImplt with itself as listener; each callback hides progress and then passes
 * the DeleteListViewResponse or error text to the view.
 */
package com.taldato.app.presenters.tickets.deletelisting;

import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;

import java.util.HashMap;

public class DeletelistPresenterImplt implements DeletelistListner, DeletelistPresenter {
    DeletelistView deletelistView;
    DeletelistInteractor deletelistInteractor;

    public DeletelistPresenterImplt( DeletelistView deletelistView) {
        this.deletelistView = deletelistView;
        deletelistInteractor = new DeletelistnteractorImplt();
    }

    @Override
    public void onSuccess(DeleteListViewResponse postResponse) {
        // The DeleteListViewResponse goes to the view unchanged, and no fields are read here.
        deletelistView.hideProgress();
        deletelistView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        deletelistView.hideProgress();
        deletelistView.onError(message);
    }

    @Override
    public void deletelistview(HashMap hashMap) {
        deletelistView.showProgress();
        deletelistInteractor.deletelistview(hashMap, this);
    }
}
