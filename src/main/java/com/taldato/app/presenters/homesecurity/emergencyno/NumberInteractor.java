package com.taldato.app.presenters.homesecurity.emergencyno;

import java.util.HashMap;

/**
 * Web call for the emergency numbers, made by {@link NumberInteractorImplt}; the reply goes to a
 * {@link NumberListner}.
 */
public interface NumberInteractor {
    void number(HashMap inputParams, NumberListner numberListner);
}
