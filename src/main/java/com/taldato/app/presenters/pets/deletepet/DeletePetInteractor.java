package com.taldato.app.presenters.pets.deletepet;

/**
 * Web call for deleting a pet, made by {@link DeletePetInteractorImplt}; the reply goes to a
 * {@link DeletePetlistner}.
 */
public interface DeletePetInteractor {
    void deletepet(String userid, String petid, DeletePetlistner deletePetlistner);
}
