/*
 * Describes one contact of a facility, filled by Gson from the additionalContacts array of the
 * facility Datum; it is Serializable, so a Datum holding a list of these can be serialized whole.
 */
package com.taldato.app.response.facility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contact person of a facility.
 */
public class AdditionalContact implements Serializable {
    /**
     * Each String field here stays null when its key is absent from the reply.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("cell")
    @Expose
    private String cell;

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public String getCell() {
        return cell;
    }
}
