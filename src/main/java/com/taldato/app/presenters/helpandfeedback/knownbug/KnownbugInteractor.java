package com.taldato.app.presenters.helpandfeedback.knownbug;

/**
 * Web call for the known-issue list, made by {@link KnownbugInteractorImplt}; the reply goes to a
 * {@link KnownbugListner}.
 */
public interface KnownbugInteractor {
    void knownbug(String user_id, KnownbugListner knownbugListner);
}
