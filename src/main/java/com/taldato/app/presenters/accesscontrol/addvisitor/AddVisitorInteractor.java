package com.taldato.app.presenters.accesscontrol.addvisitor;

import java.util.HashMap;

/**
 * Web call for adding a visitor, made by {@link AddVisitorInteractorImplt}; the reply goes to a
 * {@link AddVisitorListner}.
 */
public interface AddVisitorInteractor {
    void addvisitor(HashMap hashMap, AddVisitorListner addVisitorListner);
}
