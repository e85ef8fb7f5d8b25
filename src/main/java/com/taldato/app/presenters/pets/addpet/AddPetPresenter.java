package com.taldato.app.presenters.pets.addpet;

import com.taldato.app.model.AddPetJson;

/** Request a screen makes for adding a pet; {@link AddPetPresenterImplt} runs it. */
public interface AddPetPresenter {
    void addpet(AddPetJson addPetJson);
}
