package com.taldato.app.presenters.accesscontrol.accessdetail;

import java.util.HashMap;

/** Request a screen makes for a visitor's access history; {@link AccessDetailPresenterImplt} runs it. */
public interface AccessDetailPresenter {
    void detailvisitor(HashMap hashMap);
}
