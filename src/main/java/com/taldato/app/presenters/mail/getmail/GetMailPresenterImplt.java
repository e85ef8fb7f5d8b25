/*
 * Links a mail view to GetMailInteractorImplt. getemail shows progress and starts the fetch with
 * this presenter as the listener, and each outcome hides progress before giving the view the
 * response or the message.
 */
package com.taldato.app.presenters.mail.getmail;

import com.taldato.app.response.mail.GetEmailResponse;

import java.util.HashMap;

public class GetMailPresenterImplt implements GetMailListner,GetMailPresenter {
    GetMailView getMailView;
    GetMailInteractor getMailInteractor;
    public GetMailPresenterImplt(GetMailView getMailView){
        this.getMailView=getMailView;
        // The interactor is created here and never replaced, so every request from this presenter
        // uses GetMailInteractorImplt.
        getMailInteractor=new GetMailInteractorImplt();
    }

    @Override
    public void onSuccess(GetEmailResponse postResponse) {
        // Progress is hidden before the result is forwarded, so the view handles the outcome with
        // the indicator already gone, on failure as well as on success.
        getMailView.hideProgress();
        getMailView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        getMailView.hideProgress();
        getMailView.onError(message);
    }

    @Override
    public void getemail(HashMap map) {
        getMailView.showProgress();
        getMailInteractor.getmail(map,this);
    }
}
