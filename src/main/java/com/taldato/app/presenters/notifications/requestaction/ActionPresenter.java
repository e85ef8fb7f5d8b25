package com.taldato.app.presenters.notifications.requestaction;

import java.util.HashMap;

/** Request a screen makes for acting on a visit request; {@link ActionPresenterImplt} runs it. */
public interface ActionPresenter {
    void actionrequest(HashMap map);
}
