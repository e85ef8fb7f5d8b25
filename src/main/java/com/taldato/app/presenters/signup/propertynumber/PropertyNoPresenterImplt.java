/*
 * Drives the property number lookup for a view. setpropertynumber shows progress and starts the
 * interactor with this presenter as its listener. Each outcome hides progress before the view
 * receives the data or the message.
 */
package com.taldato.app.presenters.signup.propertynumber;

import com.taldato.app.response.signup.PropertyNumberResponse;

public class PropertyNoPresenterImplt implements PropertyNoPresenter, PropertyNoListner {
    PropertyNoView propertyNoView;
    PropertyNoInteractor propertyNoInteractor;

    public  PropertyNoPresenterImplt(PropertyNoView propertyNoView)
    {
        this.propertyNoView=propertyNoView;
        propertyNoInteractor= new PropertyNoInteractorImplt();
    }
    @Override
    public void onSuccess(PropertyNumberResponse propertyNumberResponse) {
        // Hiding progress first means the view's own onSuccess handler runs after the spinner is
        // already gone.
        propertyNoView.hideProgress();
        propertyNoView.onSuccess(propertyNumberResponse);
    }

    @Override
    public void onError(String error) {
        propertyNoView.hideProgress();
        propertyNoView.onError(error);
    }

    @Override
    public void setpropertynumber(String estateid) {
        propertyNoView.showProgress();
        propertyNoInteractor.propertynumber(estateid, this);
    }
}
