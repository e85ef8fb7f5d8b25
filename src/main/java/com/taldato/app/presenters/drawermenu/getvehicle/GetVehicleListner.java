package com.taldato.app.presenters.drawermenu.getvehicle;

import com.taldato.app.response.vehicle.VehicleListResponse;

/**
 * Callbacks of {@link GetVehicleInteractorImplt}: the {@link VehicleListResponse} reply or the error
 * text.
 */
public interface GetVehicleListner {
    void onSuccess(VehicleListResponse vehicleListResponse);

    void onError(String error);
}
