package com.taldato.app.presenters.helpandfeedback.notes;

import com.taldato.app.response.releasenote.ReleaseNotesListResponse;

/**
 * Screen for the release notes, fed by {@link NotePresenterImplt}: progress on and off, then the
 * {@link ReleaseNotesListResponse} reply or the error text.
 */
public interface NoteView {
    void showProgress();

    void hideProgress();

    void onSuccess(ReleaseNotesListResponse releaseNotesListResponse);

    void onError(String error);
}
