/*
 * forumcomment shows progress, then passes the caller's map to ForumCommentInteractorImplt with
 * this object as listener. The reply comes back through onSuccess or onError. Each of these hides
 * progress before giving the response or error text to the view.
 */
package com.taldato.app.presenters.forum.forumcomment;

import com.taldato.app.response.forum.ForumCommentResponse;

import java.util.HashMap;

public class ForumCommentPresenterImplt implements ForumCommentListner,ForumCommentPresenter {
    ForumCommentView forumCommentView;
    ForumCommentInteractor forumCommentInteractor;

    public ForumCommentPresenterImplt(ForumCommentView forumCommentView)
    {
        this.forumCommentView=forumCommentView;
        forumCommentInteractor=new ForumCommentInteractorImplt();
    }

    @Override
    public void onSuccess(ForumCommentResponse postResponse) {

        forumCommentView.hideProgress();
        forumCommentView.onSuccess(postResponse);
    }

    @Override
    public void onError(String error) {

        forumCommentView.hideProgress();
        forumCommentView.onError(error);
    }

    @Override
    public void forumcomment(HashMap map) {
        forumCommentView.showProgress();
        forumCommentInteractor.forumcomment(map,this);
    }
}
