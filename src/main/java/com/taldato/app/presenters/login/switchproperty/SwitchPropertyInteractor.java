package com.taldato.app.presenters.login.switchproperty;

/**
 * Web call for switching property, made by {@link SwitchPropertyInteractorImplt}; the reply goes to a
 * {@link SwitchPropertyListner}.
 */
public interface SwitchPropertyInteractor {
    void switchproperty(String userid, SwitchPropertyListner switchPropertyListner);
}
