package com.taldato.app.presenters.login.switchproperty;

/** Request a screen makes for switching property; {@link SwitchPropertyPresenterImplt} runs it. */
public interface SwitchPropertyPresenter {
    void setproperty(String userid);
}
