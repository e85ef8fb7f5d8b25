package com.taldato.app.presenters.pets.deletepet;

/** Request a screen makes for deleting a pet; {@link DeletePetPresenterImplt} runs it. */
public interface DeletePetPresenter {
    void deletepet(String userid, String petid);
}
