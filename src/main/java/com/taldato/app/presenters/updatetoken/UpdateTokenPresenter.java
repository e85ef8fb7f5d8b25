package com.taldato.app.presenters.updatetoken;

/** Request a screen makes for updating the device token; {@link UpdateTokenPresenterImplt} runs it. */
public interface UpdateTokenPresenter {
    void setupdatetoken(String deviceToken, String userid, String deviceType, String LoginType, String registerfrom, String deviceid);
}
