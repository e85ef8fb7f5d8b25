package com.taldato.app.presenters.mail.mail_unread_count;

import java.util.HashMap;

/**
 * Web call for the unread mail count, made by {@link MailCountInteractorImplt}; the reply goes to a
 * {@link MailCountListner}.
 */
public interface MailCountInteractor {
    void countmail(HashMap map, MailCountListner mailCountListner);
}
