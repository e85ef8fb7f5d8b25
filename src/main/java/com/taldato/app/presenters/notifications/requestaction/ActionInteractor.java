package com.taldato.app.presenters.notifications.requestaction;

import java.util.HashMap;

/**
 * Web call for acting on a visit request, made by {@link ActionInteractorImplt}; the reply goes to a
 * {@link ActionListner}.
 */
public interface ActionInteractor {
    void requestaction(HashMap map, ActionListner actionListner);
}
