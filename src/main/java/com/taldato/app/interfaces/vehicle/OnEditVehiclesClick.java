package com.taldato.app.interfaces.vehicle;

/**
 * Edit tapped on a vehicle row.
 */
public interface OnEditVehiclesClick {
    void editvehicle(int position, String id);
}
