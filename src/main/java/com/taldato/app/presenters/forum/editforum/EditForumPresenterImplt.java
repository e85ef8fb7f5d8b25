package com.taldato.app.presenters.forum.editforum;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * Progress is hidden on both reply paths before the view is told.
 */
public class EditForumPresenterImplt implements EditForumListner,EditForumPresenter {
    EditForumView forumListView;
    EditForumInteractor forumListInteractor;

    public EditForumPresenterImplt(EditForumView forumListView) {
        this.forumListView = forumListView;
        forumListInteractor=new EditForumInteractorImplt();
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
    public void editforum(HashMap map) {
        // A second call made before the first reply shares the same indicator.
        forumListView.showProgress();
        forumListInteractor.forumedit(map,this);
    }
}
