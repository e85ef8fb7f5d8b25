package com.taldato.app.presenters.notifications.getvisitorrequest;

import java.util.HashMap;

/**
 * Web call for the visit requests, made by {@link VisitorRequestInteractorImplt}; the reply goes to a
 * {@link VisitorRequestListner}.
 */
public interface VisitorRequestInteractor {
    void request(HashMap map, VisitorRequestListner visitorRequestListner);
}
