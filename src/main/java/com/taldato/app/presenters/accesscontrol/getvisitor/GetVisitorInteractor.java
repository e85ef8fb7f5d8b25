package com.taldato.app.presenters.accesscontrol.getvisitor;

import java.util.HashMap;

/**
 * Web call for the visitor list, made by {@link GetVisitorInteractorImplt}; the reply goes to a
 * {@link GetVisitorListner}.
 */
public interface GetVisitorInteractor {
    void getvisitor(HashMap param, GetVisitorListner getVisitorListner);
}
