package com.taldato.app.presenters.mail.mail_unread_count;

import java.util.HashMap;

/** Request a screen makes for the unread mail count; {@link MailCountPresenterImplt} runs it. */
public interface MailCountPresenter {
    void emailcount(HashMap map);
}
