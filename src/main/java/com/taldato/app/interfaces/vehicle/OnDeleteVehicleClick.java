package com.taldato.app.interfaces.vehicle;

/**
 * Delete tapped on a vehicle row.
 */
public interface OnDeleteVehicleClick {
    void deletevehicle(int position, String id);
}
