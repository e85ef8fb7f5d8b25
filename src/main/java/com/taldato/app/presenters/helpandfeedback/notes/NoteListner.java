package com.taldato.app.presenters.helpandfeedback.notes;

import com.taldato.app.response.releasenote.ReleaseNotesListResponse;

/** Callbacks of {@link NoteInteractorImplt}: the {@link ReleaseNotesListResponse} reply or the error text. */
public interface NoteListner {
    void onSuccess(ReleaseNotesListResponse releaseNotesListResponse);

    void onError(String error);
}
