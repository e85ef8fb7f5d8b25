/*
 * getfacility shows progress, then asks GetFacilityInteractorImplt for the user's facilities with
 * this object as listener. When the reply arrives, onSuccess or onError hides progress and then
 * hands the response or error text to the view.
 */
package com.taldato.app.presenters.facility.getfacility;

import com.taldato.app.response.facility.GetFacilityResponse;

public class GetFacilityPresenterImplt implements GetFacilityListner, GetFacilityPresenter {

    GetFacilityView getFacilityView;
    GetFacilityInteractor getFacilityInteractor;


    public GetFacilityPresenterImplt(GetFacilityView getFacilityView) {
        this.getFacilityView = getFacilityView;
        getFacilityInteractor = new GetFacilityInteractorImplt();
    }

    @Override
    public void onSuccess(GetFacilityResponse getFacilityResponse) {

        getFacilityView.hideProgress();
        getFacilityView.onSuccess(getFacilityResponse);
    }

    @Override
    public void onError(String error) {

        getFacilityView.hideProgress();
        getFacilityView.onError(error);
    }

    @Override
    public void getfacility(String userid) {
        getFacilityView.showProgress();
        getFacilityInteractor.getfacility(userid,this);
    }
}
