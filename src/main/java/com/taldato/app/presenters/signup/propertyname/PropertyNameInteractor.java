package com.taldato.app.presenters.signup.propertyname;

/**
 * Web call for the property names, made by {@link PropertyNameInteractorImplt}; the reply goes to a
 * {@link PropertyNameListner}.
 */
public interface PropertyNameInteractor {
    void propertyname(PropertyNameListner propertyNameListner);
}
