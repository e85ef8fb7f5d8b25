package com.taldato.app.presenters.signup.propertynumber;

/** Request a screen makes for the property numbers; {@link PropertyNoPresenterImplt} runs it. */
public interface PropertyNoPresenter {
    void setpropertynumber(String estateid);
}
