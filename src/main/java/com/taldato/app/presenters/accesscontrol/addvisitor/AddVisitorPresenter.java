package com.taldato.app.presenters.accesscontrol.addvisitor;

import java.util.HashMap;

/** Request a screen makes for adding a visitor; {@link AddVisitorPresenterImpt} runs it. */
public interface AddVisitorPresenter {
    void addvisitor(HashMap hashMap);
}
