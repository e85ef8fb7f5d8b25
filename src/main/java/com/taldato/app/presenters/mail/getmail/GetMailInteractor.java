package com.taldato.app.presenters.mail.getmail;

import java.util.HashMap;

/**
 * Web call for the community mails, made by {@link GetMailInteractorImplt}; the reply goes to a
 * {@link GetMailListner}.
 */
public interface GetMailInteractor {
    void getmail(HashMap map, GetMailListner getMailListner);
}
