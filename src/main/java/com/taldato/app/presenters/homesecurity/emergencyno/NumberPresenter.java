package com.taldato.app.presenters.homesecurity.emergencyno;

import java.util.HashMap;

/** Request a screen makes for the emergency numbers; {@link NumberPresenterImplt} runs it. */
public interface NumberPresenter {
    void number(HashMap inputParams);
}
