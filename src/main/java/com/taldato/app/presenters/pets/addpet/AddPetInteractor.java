package com.taldato.app.presenters.pets.addpet;

import com.taldato.app.model.AddPetJson;

/**
 * Web call for adding a pet, made by {@link AddPetInteractorImplt}; the reply goes to a
 * {@link AddPetListner}.
 */
public interface AddPetInteractor {
    void addpet(AddPetJson addPetJson, AddPetListner petListListner);
}
