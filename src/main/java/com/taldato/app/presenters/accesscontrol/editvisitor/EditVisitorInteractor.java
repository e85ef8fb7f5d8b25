package com.taldato.app.presenters.accesscontrol.editvisitor;

import java.util.HashMap;

/**
 * Web call for editing a visitor, made by {@link EditVisitorInteractorImplt}; the reply goes to a
 * {@link EditVisitorListner}.
 */
public interface EditVisitorInteractor {
    void editvisitor(HashMap param, EditVisitorListner addVisitorListner);
}
