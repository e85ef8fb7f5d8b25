/*
 * editforum shows progress and hands the caller's map to EditForumInteractorImplt, with this
 * object as listener. Each callback hides progress before it passes the response or error text to
 * the view.
 */
package com.taldato.app.presenters.forum.editforum;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class EditForumPresenterImplt implements EditForumListner,EditForumPresenter {
    EditForumView editForumView;
    EditForumInteractor editForumInteractor;

    public EditForumPresenterImplt(EditForumView editForumView) {
        this.editForumView = editForumView;
        editForumInteractor=new EditForumInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {

        editForumView.hideProgress();
        editForumView.onSuccess(postResponse);
    }

    @Override
    public void onError(String error) {

        editForumView.hideProgress();
        editForumView.onError(error);
    }

    @Override
    public void editforum(HashMap map) {
        editForumView.showProgress();
        editForumInteractor.forumedit(map,this);
    }
}
