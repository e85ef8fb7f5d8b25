/*
 * Presenter for the mark-as-read request: setmarkasread shows the view's progress and passes the
 * user id and type to a MarkReadInteractorImplt, with itself as listener. Each callback hides
 * progress and forwards the outcome to the MarkReadView.
 */
package com.taldato.app.presenters.tickets.markread;

import com.taldato.app.response.PostResponse;

public class MarkReadPresenterImplt implements MarkReadPresenter, MarkReadListner {

    MarkReadView markReadView;
    MarkReadInteractor markReadInteractor;

    public MarkReadPresenterImplt( MarkReadView markReadView) {
        this.markReadView = markReadView;
        this.markReadInteractor = new MarkReadInteractorImplt();
    }


    @Override
    public void onSuccess(PostResponse getCountResponse) {
        // Hiding progress first means the view's onSuccess or onError runs with the indicator
        // already off.
        markReadView.hideProgress();
        markReadView.onSuccess(getCountResponse);
    }

    @Override
    public void onError(String s) {
        markReadView.hideProgress();
        markReadView.onError(s);
    }

    @Override
    public void setmarkasread(String userid,String usertype) {
        markReadView.showProgress();
        markReadInteractor.mark(userid,usertype,this);
    }
}
