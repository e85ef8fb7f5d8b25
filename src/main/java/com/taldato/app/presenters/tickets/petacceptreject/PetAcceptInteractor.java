package com.taldato.app.presenters.tickets.petacceptreject;

import java.util.HashMap;

/**
 * Web call for approving or rejecting a pet, made by {@link PetAcceptInteractorImplt}; the reply goes
 * to a {@link PetAcceptListner}.
 */
public interface PetAcceptInteractor {
    void petacceptreject(HashMap map, PetAcceptListner acceptListner);
}
