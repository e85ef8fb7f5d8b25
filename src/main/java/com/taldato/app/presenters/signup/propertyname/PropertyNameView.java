package com.taldato.app.presenters.signup.propertyname;

import com.taldato.app.response.signup.PropertyTypeResponse;

/**
 * Screen for the property names, fed by {@link PropertyNamePresenterImplt}: progress on and off, then
 * the {@link PropertyTypeResponse} reply or the error text.
 */
public interface PropertyNameView {
    void showProgress();

    void hideProgress();

    void onSuccess(PropertyTypeResponse propertyTypeResponse);

    void onError(String error);
}
