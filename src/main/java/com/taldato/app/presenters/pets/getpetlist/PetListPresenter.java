package com.taldato.app.presenters.pets.getpetlist;

/** Request a screen makes for the pet list; {@link PetListPresenterImplt} runs it. */
public interface PetListPresenter {
    void getpet(String userid);
}
