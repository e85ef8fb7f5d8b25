/*
 * Shows the logged-in user's release notes in a vertical list. onCreate binds the views, sets up
 * the list layout, parses the stored login response from preferences and starts the request. The
 * request goes through a NotePresenter, which reports back through onSuccess or onError. Both
 * callbacks hide the loader and then fill the list, log the user out, or show a toast. The back
 * control only finishes the activity.
 */
package com.taldato.app.view.activity.drawer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterReleaseNote;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.presenters.helpandfeedback.notes.NotePresenter;
import com.taldato.app.presenters.helpandfeedback.notes.NotePresenterImplt;
import com.taldato.app.presenters.helpandfeedback.notes.NoteView;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.releasenote.ReleaseNotesListResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class ReleaseNoteActivity extends AppCompatActivity implements NoteView
{
    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null before that call and must not be
     * touched earlier.
     */
    @BindView(R.id.release_notes_list)
    RecyclerView release_notes_list;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    NotePresenter notePresenter;
    AdapterReleaseNote adapterReleaseNote;

    CustomLoaderDialog customLoaderDialog;
    LoginResponse userdetail;

    ViewUtils viewUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        // Must run before recycleview and the title text, because both use fields that this call
        // assigns.
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        title.setText("Release Notes");
        recycleview();
        // Must be set before getReleaseNotes, which reads the first data entry's id from it.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        getReleaseNotes();
    }
    public void getReleaseNotes() {

        customLoaderDialog.show(false);
        // A new presenter is made on each request, with this activity as the NoteView that
        // receives the result.
        notePresenter = new NotePresenterImplt(this);
        // Appending "" turns the id into a String whatever type getId returns.
        notePresenter.setnote(userdetail.getData().get(0).getId()+"");

    }
    public void recycleview()
    {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ReleaseNoteActivity.this);
        release_notes_list.setLayoutManager(linearLayoutManager);
    }
    @OnClick(R.id.rv_left)
    void onrvLeftClick() {
        finish();
    }

    @Override
    public void onSuccess(ReleaseNotesListResponse releaseNotesListResponse) {
        customLoaderDialog.hide();
        // A success code of 10 logs the user out and 1 shows the notes. Any other value, for
        // example 0, shows the server message as a toast.
        if(releaseNotesListResponse.getSuccess() == 10)
        {
            ViewUtils.logoutFromApp(this);
        }
        else if(releaseNotesListResponse.getSuccess()==1)
        {
            adapterReleaseNote=new AdapterReleaseNote(ReleaseNoteActivity.this,releaseNotesListResponse.getNotes());
            release_notes_list.setAdapter(adapterReleaseNote);
        }
        else
        ViewUtils.showToast(ReleaseNoteActivity.this,releaseNotesListResponse.getMessage());

    }

    /**
     * A failure shows only the message as a toast and leaves the list as it was.
     */
    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        ViewUtils.showToast(ReleaseNoteActivity.this,message);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
