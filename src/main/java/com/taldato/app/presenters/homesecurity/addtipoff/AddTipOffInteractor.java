package com.taldato.app.presenters.homesecurity.addtipoff;

import java.util.HashMap;

/**
 * Web call for an anonymous tip-off, made by {@link AddTipOffInteractorImplt}; the reply goes to a
 * {@link AddTipOffListner}.
 */
public interface AddTipOffInteractor {
    void addtipoff(HashMap inputParams, AddTipOffListner addTipOffListner);
}
