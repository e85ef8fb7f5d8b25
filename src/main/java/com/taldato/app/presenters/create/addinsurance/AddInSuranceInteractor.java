package com.taldato.app.presenters.create.addinsurance;

import java.util.HashMap;

/**
 * Web call for a new insurance claim, made by {@link AddInSuranceInteractorImplt}; the reply goes to a
 * {@link AddInSuranceListner}.
 */
public interface AddInSuranceInteractor {
    void addinsurance(HashMap map, AddInSuranceListner addForumListner);
}
