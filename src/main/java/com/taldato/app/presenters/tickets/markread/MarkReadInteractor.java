package com.taldato.app.presenters.tickets.markread;

/**
 * Web call for marking an item read, made by {@link MarkReadInteractorImplt}; the reply goes to a
 * {@link MarkReadListner}.
 */
public interface MarkReadInteractor {
    void mark(String userid, String usertype, MarkReadListner markReadListner);
}
