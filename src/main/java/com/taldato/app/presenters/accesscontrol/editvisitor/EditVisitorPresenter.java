package com.taldato.app.presenters.accesscontrol.editvisitor;

import java.util.HashMap;

/** Request a screen makes for editing a visitor; {@link EditVisitorPresenterImplt} runs it. */
public interface EditVisitorPresenter {
    void editvisitor(HashMap param);
}
