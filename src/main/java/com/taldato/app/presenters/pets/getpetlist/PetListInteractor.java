package com.taldato.app.presenters.pets.getpetlist;

/**
 * Web call for the pet list, made by {@link PetListInteractorImplt}; the reply goes to a
 * {@link PetListListner}.
 */
public interface PetListInteractor {
    void getpets(String userid, PetListListner petListListner);
}
