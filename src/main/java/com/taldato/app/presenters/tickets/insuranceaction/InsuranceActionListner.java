package com.taldato.app.presenters.tickets.insuranceaction;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link InsuranceActionInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface InsuranceActionListner {
    void onSuccess(PostResponse s);

    void onError(String e);
}
