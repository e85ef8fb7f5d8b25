package com.taldato.app.presenters.helpandfeedback.knownbug;

/** Request a screen makes for the known-issue list; {@link KnownbugPresenterImplt} runs it. */
public interface KnownbugPresenter {
    void setknownbug(String user_id);
}
