package com.taldato.app.presenters.tickets.petacceptreject;

import java.util.HashMap;

/** Request a screen makes for approving or rejecting a pet; {@link PetAcceptPresenterImplt} runs it. */
public interface PetAcceptPresenter {
    void petacceptreject(HashMap map);
}
