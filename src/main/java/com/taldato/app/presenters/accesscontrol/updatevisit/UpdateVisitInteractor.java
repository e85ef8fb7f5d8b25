package com.taldato.app.presenters.accesscontrol.updatevisit;

import java.util.HashMap;

/**
 * Web call for updating a visit, made by {@link UpdateVisitInteractorImplt}; the reply goes to a
 * {@link UpdateVisitListner}.
 */
public interface UpdateVisitInteractor {
    void updatevisit(HashMap param, UpdateVisitListner createVisitListner);
}
