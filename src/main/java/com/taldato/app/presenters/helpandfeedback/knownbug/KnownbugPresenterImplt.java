/*
 * Drives a KnownbugView through one known-issue request. setknownbug shows progress and calls its
 * own KnownbugInteractorImplt, passing itself as listener. Each callback hides progress, then
 * forwards the response or the error text to the view.
 */
package com.taldato.app.presenters.helpandfeedback.knownbug;

import com.taldato.app.response.knownbug.KnownIssueListResponse;

public class KnownbugPresenterImplt implements KnownbugListner,KnownbugPresenter{
    KnownbugView knownbugView;
    KnownbugInteractor knownbugInteractor ;

    public KnownbugPresenterImplt(KnownbugView knownbugView){
        this.knownbugView=knownbugView;
        this.knownbugInteractor =new KnownbugInteractorImplt();
    }
    @Override
    public void onSuccess(KnownIssueListResponse knownIssueListResponse) {
        // hideProgress runs on both paths, pairing with the showProgress in setknownbug.
        knownbugView.hideProgress();
        knownbugView.onSuccess(knownIssueListResponse);
    }

    @Override
    public void onError(String error) {
        knownbugView.hideProgress();
        knownbugView.onError(error);
    }


    @Override
    public void setknownbug(String user_id) {
        knownbugView.showProgress();
        knownbugInteractor.knownbug(user_id,this);
    }
}
