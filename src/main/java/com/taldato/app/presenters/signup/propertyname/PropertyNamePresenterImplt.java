/*
 * Presenter for the property list step. setproperty shows progress and starts its own interactor
 * with this presenter as listener. Whichever callback then fires hides progress before passing the
 * response or the error text to the view.
 */
package com.taldato.app.presenters.signup.propertyname;

import com.taldato.app.response.signup.PropertyTypeResponse;

public class PropertyNamePresenterImplt implements PropertyNamePresenter, PropertyNameListner {
    PropertyNameView propertyNameView;
    PropertyNameInteractor propertyNameInteractor;

    public  PropertyNamePresenterImplt(PropertyNameView propertyNameView)
    {
        this.propertyNameView=propertyNameView;
        propertyNameInteractor= new PropertyNameInteractorImplt();
    }
    @Override
    public void onSuccess(PropertyTypeResponse propertyTypeResponse) {
        propertyNameView.hideProgress();
        propertyNameView.onSuccess(propertyTypeResponse);
    }

    @Override
    public void onError(String error) {
        propertyNameView.hideProgress();
        propertyNameView.onError(error);
    }

    @Override
    public void setproperty() {
        // Progress is shown before the request starts, so the hide in onSuccess or onError always
        // follows a matching show.
        propertyNameView.showProgress();
        propertyNameInteractor.propertyname(this);
    }
}
