package com.taldato.app.presenters.accesscontrol.deleterequest;

import java.util.HashMap;

/**
 * Requests a screen makes for deleting a visit or a visitor; {@link DeleteRequestPresenterImplt} runs
 * them.
 */
public interface DeleteRequestPresenter {
    void deleterequest(HashMap param);

    void deletevisitor(HashMap param);
}
