package com.taldato.app.presenters.mail.mail_unread_count;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * Presenter for the unread email count; the getMail-named fields hold the count view and
 * interactor.
 */
public class MailCountPresenterImplt implements MailCountListner,MailCountPresenter {
    MailCountView getMailView;
    MailCountInteractor getMailInteractor;
    public MailCountPresenterImplt(MailCountView getMailView){
        this.getMailView=getMailView;
        getMailInteractor=new MailCountInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        getMailView.hideProgress();
        getMailView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        getMailView.hideProgress();
        getMailView.onError(message);
    }

    @Override
    public void emailcount(HashMap map) {
        // Progress shows before the request; onSuccess and onError both hide it.
        getMailView.showProgress();
        getMailInteractor.countmail(map,this);
    }
}
