package com.taldato.app.presenters.accesscontrol.updatevisit;

import java.util.HashMap;

/** Request a screen makes for updating a visit; {@link UpdateVisitPresenterImplt} runs it. */
public interface UpdateVisitPresenter {
    void updatevisit(HashMap param);
}
