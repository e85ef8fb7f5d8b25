/*
 * Presenter for editing a notification. editnotification shows progress and calls the interactor's
 * editenotification with this presenter as listener. Both callbacks hide progress before
 * forwarding the result or message to the view.
 */
package com.taldato.app.presenters.create.editNotification;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class EditGeneralPresenterImplt implements EditGeneralListner, EditGeneralPresenter {


    EditGeneralView editGeneralView;
    EditGeneralInteractor editGeneralInteractor;

    public EditGeneralPresenterImplt(EditGeneralView editGeneralView) {

        this.editGeneralView = editGeneralView;
        this.editGeneralInteractor = new EditGeneralInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse object) {
        editGeneralView.hideProgress();
        editGeneralView.onSuccess(object);

    }

    @Override
    public void onError(String message) {
        editGeneralView.hideProgress();
        editGeneralView.onError(message);

    }

    @Override
    public void editnotification(HashMap map) {

        editGeneralView.showProgress();
        // The interactor method is spelled editenotification while this presenter method is
        // editnotification, so both names must match their interfaces when they are changed.
        editGeneralInteractor.editenotification(map,this);

    }
}
