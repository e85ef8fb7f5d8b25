/*
 * Gson model of the userVehicle reply, wrapping a success code and a message around the
 * vehicleList array.
 */
package com.taldato.app.response.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of userVehicle: the user's vehicles.
 */
public class VehicleListResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * vehicleList is null when the key is missing; an empty array yields an empty list.
     */
    @SerializedName("vehicleList")
    @Expose
    private List<VehicleList> vehicleList;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<VehicleList> getVehicleList() {
        return vehicleList;
    }
}
