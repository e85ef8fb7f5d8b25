package com.taldato.app.presenters.drawermenu.getvehicle;

import com.taldato.app.response.vehicle.VehicleListResponse;

/**
 * Screen for the user's vehicles, fed by {@link GetVehiclePresenterImplt}: progress on and off, then
 * the {@link VehicleListResponse} reply or the error text.
 */
public interface GetVehicleView {
    void showProgress();

    void hideProgress();

    void onSuccess(VehicleListResponse vehicleListResponse);

    void onError(String error);
}
