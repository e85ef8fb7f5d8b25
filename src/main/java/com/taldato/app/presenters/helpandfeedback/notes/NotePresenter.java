package com.taldato.app.presenters.helpandfeedback.notes;

/** Request a screen makes for the release notes; {@link NotePresenterImplt} runs it. */
public interface NotePresenter {
    void setnote(String user_id);
}
