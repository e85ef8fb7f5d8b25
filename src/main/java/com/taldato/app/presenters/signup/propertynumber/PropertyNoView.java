package com.taldato.app.presenters.signup.propertynumber;

import com.taldato.app.response.signup.PropertyNumberResponse;

/**
 * Screen for the property numbers, fed by {@link PropertyNoPresenterImplt}: progress on and off, then
 * the {@link PropertyNumberResponse} reply or the error text.
 */
public interface PropertyNoView {
    void showProgress();

    void hideProgress();

    void onSuccess(PropertyNumberResponse propertyNumberResponse);

    void onError(String error);
}
