package com.taldato.app.presenters.tickets.deletelisting;

import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;

/**
 * Screen for deleting a listing item, fed by {@link DeletelistPresenterImplt}: progress on and off,
 * then the {@link DeleteListViewResponse} reply or the error text.
 */
public interface DeletelistView {
    void showProgress();

    void hideProgress();

    void onSuccess(DeleteListViewResponse postResponse);

    void onError(String message);
}
