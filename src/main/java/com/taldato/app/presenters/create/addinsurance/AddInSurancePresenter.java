package com.taldato.app.presenters.create.addinsurance;

import java.util.HashMap;

/** Request a screen makes for a new insurance claim; {@link AddInSurancePresenterImplt} runs it. */
public interface AddInSurancePresenter {
    void addInsurance(HashMap map);
}
