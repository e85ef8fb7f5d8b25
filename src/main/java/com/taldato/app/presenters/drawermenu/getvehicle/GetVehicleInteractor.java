package com.taldato.app.presenters.drawermenu.getvehicle;

/**
 * Web call for the user's vehicles, made by {@link GetVehicleInteractorImplt}; the reply goes to a
 * {@link GetVehicleListner}.
 */
public interface GetVehicleInteractor {
    void getvehicle(String userid, String user_id, GetVehicleListner getVehicleListner);
}
