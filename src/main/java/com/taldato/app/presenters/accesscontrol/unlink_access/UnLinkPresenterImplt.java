/*
 * Runs the unlink action for a view. unlink shows progress and delegates to the interactor with
 * this presenter as the listener. onSuccess or onError then hides progress before forwarding the
 * PostResponse or message.
 */
package com.taldato.app.presenters.accesscontrol.unlink_access;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class UnLinkPresenterImplt implements UnLinkPresenter,UnLinkListner {
    UnLinkView unLinkView;
    UnLinkInteractor unLinkInteractor;
    public UnLinkPresenterImplt(UnLinkView authorisationView){
        this.unLinkView = authorisationView;
        // The interactor is built here for each presenter, and the view is kept as given without a
        // null check.
        unLinkInteractor = new UnLinkInteractorImplt();
    }
    @Override
    public void onSuccess(PostResponse postResponse) {
        unLinkView.hideProgress();
        // Progress is hidden before the view sees the result, so the view's handler runs with the
        // indicator already gone.
        unLinkView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        unLinkView.hideProgress();
        unLinkView.onError(message);
    }

    @Override
    public void unlink(HashMap param) {
        unLinkView.showProgress();
        // The interactor's unlink sends the request. The progress shown above is hidden by onSuccess or
        // onError.
        unLinkInteractor.unlink(param,this);
    }
}
