package com.taldato.app.presenters.facility.getfacility;

import com.taldato.app.response.facility.GetFacilityResponse;

/**
 * Callbacks of {@link GetFacilityInteractorImplt}: the {@link GetFacilityResponse} reply or the error
 * text.
 */
public interface GetFacilityListner {
    void onSuccess(GetFacilityResponse getFacilityResponse);

    void onError(String error);
}
