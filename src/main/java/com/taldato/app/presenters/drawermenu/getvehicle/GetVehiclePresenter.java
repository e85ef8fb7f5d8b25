package com.taldato.app.presenters.drawermenu.getvehicle;

/** Request a screen makes for the user's vehicles; {@link GetVehiclePresenterImplt} runs it. */
public interface GetVehiclePresenter {
    void getvehicle(String userid, String user_id);
}
