package com.taldato.app.presenters.signup.propertynumber;

/**
 * Web call for the property numbers, made by {@link PropertyNoInteractorImplt}; the reply goes to a
 * {@link PropertyNoListner}.
 */
public interface PropertyNoInteractor {
    void propertynumber(String estateid, PropertyNoListner propertyNoListner);
}
