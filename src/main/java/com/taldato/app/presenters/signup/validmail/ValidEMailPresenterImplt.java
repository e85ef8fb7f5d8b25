/*
 * Presenter for the email check. setvalidemial shows progress and passes the estate id and email
 * to its interactor, with itself as listener. Whichever callback fires hides progress and passes
 * the response or message to the view.
 */
package com.taldato.app.presenters.signup.validmail;

import com.taldato.app.response.signup.ValidEmailResponse;

public class ValidEMailPresenterImplt implements ValidEMailPresenter, ValidEMailListner {
    ValidEMailView validEMailView;
    ValidEMailInteractor validEMailInteractor;

    public  ValidEMailPresenterImplt(ValidEMailView validEMailView)
    {
        this.validEMailView=validEMailView;
        validEMailInteractor= new ValidEMailInteractorImplt();
    }
    @Override
    public void onSuccess(ValidEmailResponse validEmailResponse) {
        validEMailView.hideProgress();
        // This presenter does not inspect the response, so deciding whether the email was accepted
        // happens after it reaches the view.
        validEMailView.onSuccess(validEmailResponse);
    }

    @Override
    public void onError(String error) {
        validEMailView.hideProgress();
        validEMailView.onError(error);
    }

    @Override
    public void setvalidemial(String estateid, String email) {
        validEMailView.showProgress();
        validEMailInteractor.validemail(estateid, email, this);
    }
}
