package com.taldato.app.presenters.tickets.deletelisting;

import java.util.HashMap;

/** Request a screen makes for deleting a listing item; {@link DeletelistPresenterImplt} runs it. */
public interface DeletelistPresenter {
    void deletelistview(HashMap hashMap);
}
