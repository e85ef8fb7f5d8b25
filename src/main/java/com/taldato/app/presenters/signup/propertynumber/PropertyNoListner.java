package com.taldato.app.presenters.signup.propertynumber;

import com.taldato.app.response.signup.PropertyNumberResponse;

/**
 * Callbacks of {@link PropertyNoInteractorImplt}: the {@link PropertyNumberResponse} reply or the
 * error text.
 */
public interface PropertyNoListner {
    void onSuccess(PropertyNumberResponse propertyNumberResponse);

    void onError(String error);
}
