/*
 * Holds the search status, a message and four result lists, one for each kind of search. Each list
 * starts as an empty ArrayList, so a reply that omits a key leaves that list empty rather than
 * null; an explicit JSON null still replaces it. The setters let code swap in another list after
 * parsing.
 */
package com.taldato.app.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson body of getnewSearchlist. Only the list of the searched type is filled; each starts empty.
 */
public class SearchResponse {
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Because of the initializer, getUsersDetails().isEmpty() does not throw when the key is
     * absent, unless code has passed null to the setter.
     */
    @SerializedName("usersDetails")
    @Expose
    private List<UsersDetail> usersDetails = new ArrayList<>();
    @SerializedName("propertyUserDetails")
    @Expose
    private List<PropertyUserDetails> propertyUserDetails = new ArrayList<>();
    @SerializedName("usersVehicle")
    @Expose
    private List<UsersVehicle> usersVehicle = new ArrayList<>();
    @SerializedName("usersPet")
    @Expose
    private List<UsersPet> usersPet = new ArrayList<>();

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<UsersDetail> getUsersDetails() {
        return usersDetails;
    }

    /**
     * The setter stores the given reference as it is, so later changes to that list show through
     * the getter.
     */
    public void setUsersDetails(List<UsersDetail> usersDetails) {
        this.usersDetails = usersDetails;
    }

    public List<PropertyUserDetails> getPropertyUserDetails() {
        return propertyUserDetails;
    }

    public void setPropertyUserDetails(List<PropertyUserDetails> propertyUserDetails) {
        this.propertyUserDetails = propertyUserDetails;
    }

    public List<UsersVehicle> getUsersVehicle() {
        return usersVehicle;
    }

    public void setUsersVehicle(List<UsersVehicle> usersVehicle) {
        this.usersVehicle = usersVehicle;
    }

    public List<UsersPet> getUsersPet() {
        return usersPet;
    }

    public void setUsersPet(List<UsersPet> usersPet) {
        this.usersPet = usersPet;
    }
}
