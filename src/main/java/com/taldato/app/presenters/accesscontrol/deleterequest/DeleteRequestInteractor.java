package com.taldato.app.presenters.accesscontrol.deleterequest;

import java.util.HashMap;

/**
 * Web calls for deleting a visit or a visitor, made by {@link DeleteRequestInteractorImplt}; the reply
 * goes to a {@link DeleteRequestListner}.
 */
public interface DeleteRequestInteractor {
    void deleterequest(HashMap param, DeleteRequestListner deleteRequestListner);

    void deletevisitor(HashMap param, DeleteRequestListner deleteRequestListner);
}
