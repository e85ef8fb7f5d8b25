package com.taldato.app.presenters.accesscontrol.accessdetail;

import java.util.HashMap;

/**
 * Web call for a visitor's access history, made by {@link AccessDetailInteractorImplt}; the reply goes
 * to a {@link AccessDetailListner}.
 */
public interface AccessDetailInteractor {
    void detailvisitor(HashMap hashMap, AccessDetailListner accessDetailListner);
}
