package com.taldato.app.presenters.tickets.deletelisting;

import java.util.HashMap;

/**
 * Web call for deleting a listing item, made by {@link DeletelistnteractorImplt}; the reply goes to a
 * {@link DeletelistListner}.
 */
public interface DeletelistInteractor {
    void deletelistview(HashMap hashMap, DeletelistListner newsGeneralListListner);
}
