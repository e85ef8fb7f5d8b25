/*
 * Drives both deletion routes for one view. Each entry method shows progress and passes the map to
 * the interactor, with this presenter as the listener, and either callback hides progress before
 * forwarding. Because both routes share the callbacks, the view gets the same onSuccess or onError
 * whichever route was used.
 */
package com.taldato.app.presenters.accesscontrol.deleterequest;

import com.taldato.app.response.accesscontrol.DeleteVisitorResponse;

import java.util.HashMap;

public class DeleteRequestPresenterImplt implements DeleteRequestPresenter ,DeleteRequestListner{
    DeleteRequestView deleteRequestView;
    DeleteRequestInteractor deleteRequestInteractor;
    public DeleteRequestPresenterImplt(DeleteRequestView authorisationView){
        this.deleteRequestView = authorisationView;
        // Each presenter builds its own interactor, and the view is kept as given with no null
        // check.
        deleteRequestInteractor = new DeleteRequestInteractorImplt();
    }
    @Override
    public void onSuccess(DeleteVisitorResponse postResponse) {
        deleteRequestView.hideProgress();
        deleteRequestView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        deleteRequestView.hideProgress();
        deleteRequestView.onError(message);
    }

    @Override
    public void deleterequest(HashMap param) {
        deleteRequestView.showProgress();
        deleteRequestInteractor.deleterequest(param,this);
    }

    @Override
    public void deletevisitor(HashMap param) {
        deleteRequestView.showProgress();
        // This route shows the same progress indicator as deleterequest, so the view cannot tell
        // the two apart while waiting.
        deleteRequestInteractor.deletevisitor(param,this);
    }
}
