package com.taldato.app.presenters.helpandfeedback.notes;

/**
 * Web call for the release notes, made by {@link NoteInteractorImplt}; the reply goes to a
 * {@link NoteListner}.
 */
public interface NoteInteractor {
    void releasenote(String user_id, NoteListner noteListner);
}
