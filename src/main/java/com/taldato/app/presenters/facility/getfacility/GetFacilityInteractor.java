package com.taldato.app.presenters.facility.getfacility;

/**
 * Web call for the facility list, made by {@link GetFacilityInteractorImplt}; the reply goes to a
 * {@link GetFacilityListner}.
 */
public interface GetFacilityInteractor {
    void getfacility(String userid, GetFacilityListner getFacilityListner);
}
