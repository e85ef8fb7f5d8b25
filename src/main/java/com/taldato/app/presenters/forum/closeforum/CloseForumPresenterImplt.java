package com.taldato.app.presenters.forum.closeforum;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * Replies return here and reach the view only after progress is hidden.
 */
public class CloseForumPresenterImplt implements  CloseForumListner,CloseForumPresenter {
    CloseForumView forumListView;
    CloseForumInteractor forumListInteractor;

    public CloseForumPresenterImplt(CloseForumView forumListView) {
        this.forumListView = forumListView;
        forumListInteractor=new CloseForumInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {

        forumListView.hideProgress();
        forumListView.onSuccess(postResponse);
    }

    @Override
    public void onError(String error) {

        forumListView.hideProgress();
        forumListView.onError(error);
    }

    @Override
    public void closeforumlisting(HashMap map) {
        // The raw HashMap is passed through unchecked; the keys and value types are up to the
        // caller.
        forumListView.showProgress();
        forumListInteractor.closeforumlist(map,this);
    }
}
