package com.taldato.app.presenters.notifications.getvisitorrequest;

import java.util.HashMap;

/** Request a screen makes for the visit requests; {@link VisitorRequestPresenterImplt} runs it. */
public interface VisitorRequestPresenter {
    void visitorrequest(HashMap map);
}
