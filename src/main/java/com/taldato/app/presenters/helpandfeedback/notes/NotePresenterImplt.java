/*
 * Connects a NoteView to a NoteInteractorImplt that it builds. setnote shows progress and starts
 * the release-note request with this presenter as listener. onSuccess or onError then hides
 * progress before handing the result or the error text to the view.
 */
package com.taldato.app.presenters.helpandfeedback.notes;

import com.taldato.app.response.releasenote.ReleaseNotesListResponse;

public class NotePresenterImplt implements NoteListner,NotePresenter{
    NoteView noteView;
    NoteInteractor noteInteractor ;

    public NotePresenterImplt(NoteView noteView){
        this.noteView =noteView;
        this.noteInteractor =new NoteInteractorImplt();
    }
    @Override
    public void onSuccess(ReleaseNotesListResponse releaseNotesListResponse) {
        noteView.hideProgress();
        noteView.onSuccess(releaseNotesListResponse);
    }

    @Override
    public void onError(String error) {
        noteView.hideProgress();
        noteView.onError(error);
    }


    @Override
    public void setnote(String user_id) {
        noteView.showProgress();
        noteInteractor.releasenote(user_id,this);
    }
}
