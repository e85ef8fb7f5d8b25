package com.taldato.app.presenters.pets.updatepet;

/**
 * Web call for editing a pet, made by {@link UpdatePetInteractorImplt}; the reply goes to a
 * {@link UpdatePetListner}.
 */
public interface UpdatePetInteractor {
    void updatepet(String user_id, String pet_id, String breed, String name, String gender, String petimage, String isserialized, String identifications, String isimageupload, UpdatePetListner updatePetListner);
}
