/*
 * closeforumlisting shows progress and passes the caller's map to CloseForumInteractorImplt, with
 * this object as listener. The reply returns through onSuccess or onError, which hide progress and
 * then give the response or error text to the view.
 */
package com.taldato.app.presenters.forum.closeforum;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class CloseForumPresenterImplt implements  CloseForumListner,CloseForumPresenter {
    CloseForumView closeForumView;
    CloseForumInteractor closeForumInteractor;

    public CloseForumPresenterImplt(CloseForumView closeForumView) {
        this.closeForumView = closeForumView;
        closeForumInteractor=new CloseForumInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {

        closeForumView.hideProgress();
        closeForumView.onSuccess(postResponse);
    }

    @Override
    public void onError(String error) {

        closeForumView.hideProgress();
        closeForumView.onError(error);
    }

    @Override
    public void closeforumlisting(HashMap map) {
        closeForumView.showProgress();
        closeForumInteractor.closeforumlist(map,this);
    }
}
