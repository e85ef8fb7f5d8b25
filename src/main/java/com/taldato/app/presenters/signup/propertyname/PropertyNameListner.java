package com.taldato.app.presenters.signup.propertyname;

import com.taldato.app.response.signup.PropertyTypeResponse;

/**
 * Callbacks of {@link PropertyNameInteractorImplt}: the {@link PropertyTypeResponse} reply or the
 * error text.
 */
public interface PropertyNameListner {
    void onSuccess(PropertyTypeResponse propertyTypeResponse);

    void onError(String error);
}
