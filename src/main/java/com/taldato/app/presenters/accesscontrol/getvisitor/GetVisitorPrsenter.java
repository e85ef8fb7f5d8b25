package com.taldato.app.presenters.accesscontrol.getvisitor;

import java.util.HashMap;

/** Request a screen makes for the visitor list; {@link GetVisitorPresenterImplt} runs it. */
public interface GetVisitorPrsenter {
    void getvisitor(HashMap param);
}
