package com.taldato.app.presenters.pets.updatepet;

/** Request a screen makes for editing a pet; {@link UpdatePetPresenterImplt} runs it. */
public interface UpdatePetPresenter {
    void updatedpet(String user_id, String pet_id, String breed, String name, String gender, String petimage, String isserialized, String identifications, String isimageupload);
}
