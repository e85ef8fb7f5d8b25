package com.taldato.app.presenters.create.addinsurance;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * Listens to its own interactor, so each claim reply hides progress before it reaches the view.
 */
public class AddInSurancePresenterImplt implements AddInSuranceListner, AddInSurancePresenter {


    AddInSuranceView addForumView;
    AddInSuranceInteractor addForumInteractor;

    public AddInSurancePresenterImplt(AddInSuranceView addForumView){

        this.addForumView=addForumView;
        this.addForumInteractor=new AddInSuranceInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse object) {
        addForumView.hideProgress();
        addForumView.onSuccess(object);

    }

    @Override
    public void onError(String message) {
        addForumView.hideProgress();
        addForumView.onError(message);

    }

    @Override
    public void addInsurance(HashMap map) {

        // Shown before the request starts so that the callback's hideProgress can never come
        // first.
        addForumView.showProgress();
        addForumInteractor.addinsurance(map,this);

    }
}
