/*
 * Presenter that sits between the forum view and its interactor. addforum shows progress and
 * starts the request with this presenter as the listener. Each callback hides progress before
 * passing the result or message on to the view.
 */
package com.taldato.app.presenters.create.addforum;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class AddForumPresenterImplt implements AddForumListner, AddForumPresenter {


    AddForumView addForumView;
    AddForumInteractor addForumInteractor;

    public AddForumPresenterImplt(AddForumView addForumView){

        this.addForumView=addForumView;
        // The interactor is created here rather than passed in, so every request goes through
        // AddForumInteractorImplt.
        this.addForumInteractor=new AddForumInteractorImplt();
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
    public void addforum(HashMap map) {

        addForumView.showProgress();
        addForumInteractor.addforum(map,this);

    }
}
