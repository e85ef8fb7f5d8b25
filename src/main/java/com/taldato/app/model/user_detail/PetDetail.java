/*
 * A read-only row with getters only. The coded fields are primitive ints, so a missing key reads
 * as 0, a value outside the codes listed above.
 */
package com.taldato.app.model.user_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A member's pet. gender 1 male, sterilized 1 yes, status 1 approved / 2 rejected.
 */
public class PetDetail {

    @SerializedName("petName")
    @Expose
    private String petName;
    @SerializedName("breedName")
    @Expose
    private String breedName;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * gender and sterilized read as 0 when absent, which a check for 1 treats the same as any
     * value that is not 1.
     */
    @SerializedName("gender")
    @Expose
    private int gender;
    @SerializedName("sterilized")
    @Expose
    private int sterilized;
    /**
     * For example, an absent status gives 0, which is neither approved (1) nor rejected (2). A
     * display that checks only for 1 and 2 needs a third case.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public String getPetName() {
        return petName;
    }

    public String getBreedName() {
        return breedName;
    }

    public String getImage() {
        return image;
    }

    public int getGender() {
        return gender;
    }

    public int getSterilized() {
        return sterilized;
    }

    public int getStatus() {
        return status;
    }
}
