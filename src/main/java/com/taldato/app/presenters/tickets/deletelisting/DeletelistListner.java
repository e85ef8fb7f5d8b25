package com.taldato.app.presenters.tickets.deletelisting;

import com.taldato.app.response.tickets.deletelistview.DeleteListViewResponse;

/**
 * Callbacks of {@link DeletelistnteractorImplt}: the {@link DeleteListViewResponse} reply or the error
 * text.
 */
public interface DeletelistListner {
    void onSuccess(DeleteListViewResponse postResponse);

    void onError(String message);
}
