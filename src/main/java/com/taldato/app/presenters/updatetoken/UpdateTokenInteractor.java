package com.taldato.app.presenters.updatetoken;

/**
 * Web call for updating the device token, made by {@link UpdateTokenInteractorImplt}; the reply goes
 * to a {@link UpdateTokenListner}.
 */
public interface UpdateTokenInteractor {
    void setupdatetoken(String deviceToken, String userid, String deviceType, String LoginType, String registerfrom, String deviceid, UpdateTokenListner updateTokenListner);
}
