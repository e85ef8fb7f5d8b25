package com.taldato.app.presenters.tickets.deletenewsgeneral;

import java.util.HashMap;

/**
 * Request a screen makes for deleting a news or general notification; {@link DeleteNewsPresenterImplt}
 * runs it.
 */
public interface DeleteNewsPresenter {
    void deletenewgenral(HashMap hashMap);
}
