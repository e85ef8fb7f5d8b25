package com.taldato.app.presenters.infotab;

/**
 * Web call for the info tab data, made by {@link InfoDataInteractorImplt}; the reply goes to a
 * {@link InfoDataListner}.
 */
public interface InfoDataInteractor {
    void getinfo(String userid, String estatedata, InfoDataListner infoDataListner);
}
