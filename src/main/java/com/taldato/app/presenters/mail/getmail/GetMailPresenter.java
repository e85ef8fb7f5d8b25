package com.taldato.app.presenters.mail.getmail;

import java.util.HashMap;

/** Request a screen makes for the community mails; {@link GetMailPresenterImplt} runs it. */
public interface GetMailPresenter {
    void getemail(HashMap map);
}
