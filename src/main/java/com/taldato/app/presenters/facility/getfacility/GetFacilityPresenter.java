package com.taldato.app.presenters.facility.getfacility;

/** Request a screen makes for the facility list; {@link GetFacilityPresenterImplt} runs it. */
public interface GetFacilityPresenter {
    void getfacility(String userid);
}
