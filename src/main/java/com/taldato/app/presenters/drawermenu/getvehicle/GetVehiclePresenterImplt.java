/*
 * Links a vehicle view to GetVehicleInteractorImplt. A request first shows progress, then calls
 * the interactor with this object as listener. Whichever callback arrives hides progress before it
 * gives the result or error text to the view.
 */
package com.taldato.app.presenters.drawermenu.getvehicle;

import com.taldato.app.response.vehicle.VehicleListResponse;

public class GetVehiclePresenterImplt implements GetVehiclePresenter, GetVehicleListner {
    GetVehicleView getVehicleView;
    GetVehicleInteractor getVehicleInteractor;


    public GetVehiclePresenterImplt(GetVehicleView getVehicleView) {
        this.getVehicleView = getVehicleView;
        getVehicleInteractor=new GetVehicleInteractorImplt();
    }

    @Override
    public void onSuccess(VehicleListResponse vehicleListResponse) {

        getVehicleView.hideProgress();
        getVehicleView.onSuccess(vehicleListResponse);
    }

    @Override
    public void onError(String error) {

        getVehicleView.hideProgress();
        getVehicleView.onError(error);
    }

    @Override
    public void getvehicle(String userid
            , String user_id) {
        getVehicleView.showProgress();
        // Passing this as the listener sends the reply back through onSuccess or onError above.
        getVehicleInteractor.getvehicle(userid,user_id,this);
    }
}
