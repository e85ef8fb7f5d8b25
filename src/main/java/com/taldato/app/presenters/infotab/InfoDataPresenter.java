package com.taldato.app.presenters.infotab;

/** Request a screen makes for the info tab data; {@link InfoDataPresenterImplt} runs it. */
public interface InfoDataPresenter {
    void getinfodata(String userid, String estatedata);
}
