package com.taldato.app.presenters.homesecurity.addtipoff;

import java.util.HashMap;

/** Request a screen makes for an anonymous tip-off; {@link AddTipOffPresenterImplt} runs it. */
public interface AddTipOffPresenter {
    void addtipoff(HashMap inputParams);
}
