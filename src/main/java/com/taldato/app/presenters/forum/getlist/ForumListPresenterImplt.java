/*
 * Links a ForumListView to a ForumListInteractorImplt that it creates itself. forumlisting shows
 * progress and starts the request with this presenter as listener. Either callback then hides
 * progress before passing the result or the error text to the view.
 */
package com.taldato.app.presenters.forum.getlist;

import com.taldato.app.response.forum.ForumListingResponse;

import java.util.HashMap;

public class ForumListPresenterImplt implements ForumListListner,ForumListPresenter{
    ForumListView forumListView;
    ForumListInteractor forumListInteractor ;

    public  ForumListPresenterImplt (ForumListView forumListView){
        this.forumListView =forumListView;
        this.forumListInteractor =new ForumListInteractorImplt();
    }
    @Override
    public void onSuccess(ForumListingResponse forumListingResponse) {
        // Progress is hidden before the result is forwarded, so either outcome closes the
        // indicator that forumlisting opened.
        forumListView.hideProgress();
        forumListView.onSuccess(forumListingResponse);
    }

    @Override
    public void onError(String error) {
        forumListView.hideProgress();
        forumListView.onError(error);
    }



    @Override
    public void forumlisting(HashMap parameter) {
        forumListView.showProgress();
        forumListInteractor.forumlist(parameter,this);
    }
}
