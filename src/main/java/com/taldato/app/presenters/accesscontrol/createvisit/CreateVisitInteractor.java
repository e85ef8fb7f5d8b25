package com.taldato.app.presenters.accesscontrol.createvisit;

import java.util.HashMap;

/**
 * Web call for creating a visit, made by {@link CreateVisitInteractorImplt}; the reply goes to a
 * {@link CreateVisitListner}.
 */
public interface CreateVisitInteractor {
    void addvisit(HashMap param, CreateVisitListner addVisitorListner);
}
