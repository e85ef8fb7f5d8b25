/*
 * Shows the list of known bugs. onCreate binds the views, sets up the list layout, reads the saved
 * login record and asks the presenter for the logged-in user's bugs. The presenter reports back
 * through onSuccess or onError, which hide the loader and then fill the list, log the user out or
 * show a message. A separate button opens the Zendesk SDK's RequestActivity for reporting a new
 * bug.
 */
package com.taldato.app.view.activity.drawer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterKnownBug;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.presenters.helpandfeedback.knownbug.KnownbugPresenter;
import com.taldato.app.presenters.helpandfeedback.knownbug.KnownbugPresenterImplt;
import com.taldato.app.presenters.helpandfeedback.knownbug.KnownbugView;
import com.taldato.app.response.knownbug.KnownIssueListResponse;
import com.taldato.app.response.login.LoginResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.zendesk.sdk.requests.RequestActivity;

public class KnownBugActivity extends AppCompatActivity implements KnownbugView {
    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.bugss_list)
    RecyclerView bugss_list;
    LoginResponse userdetail;
    AdapterKnownBug adapterKnownBug;
    //presenter
    KnownbugPresenter knownbugPresenter;
    //progress bar
    CustomLoaderDialog customLoaderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_known_bug);
        // Binding must come before any use of title or bugss_list, which stay null until then.
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        title.setText("Known Bugs");
        recycleview();
        // The login record is stored as JSON text under "loginresponse"; if no record is saved,
        // userdetail may be null, and getlistknownbugs then sends no request.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getlistknownbugs();
    }

    public void getlistknownbugs() {
        customLoaderDialog.show(false);
        if (userdetail != null && userdetail.getData() != null) {
            knownbugPresenter = new KnownbugPresenterImplt(this);
            // Only the first entry of the data list is used, and its id is turned into a string by
            // concatenation, so an id of 42 is sent as "42".
            knownbugPresenter.setknownbug(userdetail.getData().get(0).getId() + "");
        }
    }

    @OnClick(R.id.tv_report)
    void onReportBugClick() {
        Intent intent = new Intent(KnownBugActivity.this, RequestActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    public void recycleview() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        bugss_list.setLayoutManager(manager);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(KnownIssueListResponse knownIssueListResponse) {
        customLoaderDialog.hide();
        // Success code 10 logs the user out, 1 shows the returned issues, and any other code shows
        // the server's message as a toast.
        if (knownIssueListResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(this);
        } else if (knownIssueListResponse.getSuccess() == 1) {
            adapterKnownBug = new AdapterKnownBug(this, knownIssueListResponse.getIssues());
            // A new adapter replaces any earlier one each time a successful response arrives.
            bugss_list.setAdapter(adapterKnownBug);
        } else {
            ViewUtils.showToast(this, knownIssueListResponse.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        ViewUtils.showToast(this, message);
    }
}
