package com.taldato.app.presenters.accesscontrol.createvisit;

import java.util.HashMap;

/** Request a screen makes for creating a visit; {@link CreateVisitPresenterImplt} runs it. */
public interface CreateVisitPresenter {
    void addvisit(HashMap param);
}
