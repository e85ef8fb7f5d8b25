/*
 * sendemail shows progress and calls SendMailInteractorImplt with this object as listener. Both
 * callbacks hide progress before passing the response or error text to the view.
 */
package com.taldato.app.presenters.forgotpassword.sendmail;

import com.taldato.app.response.PostResponse;

public class SendMailPresenterImplt  implements SendMailPresenter,SendMailListner{

    SendMailView sendMailView;
    SendMailInteractor sendMailInteractor;


    public SendMailPresenterImplt(SendMailView sendMailView) {
        this.sendMailView = sendMailView;
        sendMailInteractor=new SendMailInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse mailResponse) {

        sendMailView.hideProgress();
        sendMailView.onSuccess(mailResponse);
    }

    @Override
    public void onError(String error) {

        sendMailView.hideProgress();
        sendMailView.onError(error);
    }

    @Override
    public void sendemail(String email) {

        sendMailView.showProgress();
        sendMailInteractor.sendemail(email,this);
    }
}
