/*
 * Connects a GeneralApprovalView to the approval request. generalapproval turns on the view's
 * progress indicator and starts the request with this presenter as the listener. The onSuccess and
 * onError callbacks then turn progress off before passing the response or message on.
 */
package com.taldato.app.presenters.tickets.generalapproval;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class GeneralApprovalPresenterImplt implements GeneralApprovalListner,GeneralApprovalPresenter{

    GeneralApprovalView generalApprovalView;
    GeneralApprovalInteractor generalApprovalInteractor;

    public GeneralApprovalPresenterImplt(GeneralApprovalView generalApprovalView) {
        this.generalApprovalView = generalApprovalView;
        // Each presenter creates its own interactor, so the view only supplies itself to the
        // constructor.
        this.generalApprovalInteractor = new GeneralApprovalInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse s) {
        generalApprovalView.hideProgress();
        generalApprovalView.onSuccess(s);
    }

    @Override
    public void onError(String e) {
        generalApprovalView.hideProgress();
        generalApprovalView.onError(e);
    }

    @Override
    public void generalapproval(HashMap createTicket) {
        generalApprovalView.showProgress();
        generalApprovalInteractor.general_approval(createTicket,this);
    }
}
