package com.taldato.app.presenters.facility.getfacility;

import com.taldato.app.response.facility.GetFacilityResponse;

/**
 * Screen for the facility list, fed by {@link GetFacilityPresenterImplt}: progress on and off, then
 * the {@link GetFacilityResponse} reply or the error text.
 */
public interface GetFacilityView {
    void showProgress();

    void hideProgress();

    void onSuccess(GetFacilityResponse getFacilityResponse);

    void onError(String error);
}
