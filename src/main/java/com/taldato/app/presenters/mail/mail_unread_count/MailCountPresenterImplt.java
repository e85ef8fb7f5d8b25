/*
 * emailcount shows progress and asks MailCountInteractorImplt for the count, with this object as
 * the listener. Whichever callback fires hides progress and then passes the PostResponse or the
 * error text to the view.
 */
package com.taldato.app.presenters.mail.mail_unread_count;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

/**
 * Presenter for the unread email count.
 */
public class MailCountPresenterImplt implements MailCountListner,MailCountPresenter {
    /**
     * Both references are set once in the constructor and shared by every request, so overlapping
     * calls all report to this one view.
     */
    MailCountView mailCountView;
    MailCountInteractor mailCountInteractor;
    public MailCountPresenterImplt(MailCountView mailCountView){
        this.mailCountView=mailCountView;
        mailCountInteractor=new MailCountInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // Hiding comes before forwarding in both callbacks. A view that starts a new request from
        // onSuccess therefore gets its showProgress after this hide, not before it.
        mailCountView.hideProgress();
        mailCountView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message) {
        mailCountView.hideProgress();
        mailCountView.onError(message);
    }

    @Override
    public void emailcount(HashMap map) {
        mailCountView.showProgress();
        mailCountInteractor.countmail(map,this);
    }
}
