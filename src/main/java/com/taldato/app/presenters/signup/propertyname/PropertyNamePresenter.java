package com.taldato.app.presenters.signup.propertyname;

/** Request a screen makes for the property names; {@link PropertyNamePresenterImplt} runs it. */
public interface PropertyNamePresenter {
    void setproperty();
}
