/*
 * Shows the help and feedback menu and opens a separate screen for each entry, except the FAQ and
 * account deletion entries. The FAQ entry reads a cached document list from Prefs, and account
 * deletion runs a chain: confirm, call deleteUserProfile, show a second confirmation, then log out
 * through LogoutPresenterImplt, whose results come back to onSuccess and onError. The stored login
 * in userdetail supplies user_id for deletion and id for logout. In both server replies a success
 * code of 10 ends the session via ViewUtils.logoutFromApp.
 */
package com.taldato.app.view.activity.drawer;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.presenters.logout.LogoutPresenterImplt;
import com.taldato.app.presenters.logout.LogoutView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.accesscontrol.QuickAccessModel;
import com.taldato.app.response.home.Pdf;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.zendesk.sdk.requests.RequestActivity;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Help and feedback menu: release notes, known bugs, upcoming features, legal notices, a support
 * request, the app tour, the FAQ document and account deletion.
 */
public class HelpFeedbackActivity extends AppCompatActivity implements LogoutView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * Parsed from Prefs "loginresponse" in onCreate; Gson yields null for the empty default, so it
     * is null when no login is stored.
     */
    LoginResponse userdetail;
    CustomLoaderDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_feedback);
        ButterKnife.bind(this);
        new ViewUtils(this).statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);
        title.setText("Help & Feedback");
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @OnClick(R.id.tour)
    void onAppTourClick() {
        startActivity(new Intent(this, ViewPagerActivity.class));
    }

    /**
     * Opens the "FAQs" document of the cached tooltip list (Prefs "tool_tip") in the document viewer.
     */
    @OnClick(R.id.FAQs)
    void FAQsClick() {
        // Stays empty unless an entry matches; the match ignores case and, with several "FAQs"
        // entries, the last one wins.
        String fileName = "";
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null && rulesPdfResponse.getData() != null) {
            for (Pdf pdf : rulesPdfResponse.getData()) {
                if ("FAQs".equalsIgnoreCase(pdf.getFeature())) {
                    fileName = pdf.getFileName();
                }
            }
        }
        // The null check is needed because a matching entry can carry a null file name.
        if (fileName == null || fileName.isEmpty()) {
            ViewUtils.showToast(this, getString(R.string.tool_tip_message));
            return;
        }
        Intent intent = new Intent(this, WebViewerActivity.class);
        // The file name doubles as the viewer's title, and docURL and bucket receive the same
        // value.
        intent.putExtra("titleMsg", fileName);
        intent.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/" + fileName);
        intent.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/" + fileName);
        startActivity(intent);
    }

    @OnClick(R.id.notes)
    void notesClick() {
        startActivity(new Intent(this, ReleaseNoteActivity.class));
    }

    @OnClick(R.id.tv_support_ticket)
    void onSupportTicketClick() {
        // Opens the support request screen of the bundled help-desk SDK.
        startActivity(new Intent(this, RequestActivity.class));
    }

    @OnClick(R.id.tv_know_bugs)
    void onKnownBugsClick() {
        startActivity(new Intent(this, KnownBugActivity.class));
    }

    @OnClick(R.id.notice)
    void noticeClick() {
        startActivity(new Intent(this, LegalNoticeActivity.class));
    }

    @OnClick(R.id.features)
    void featuresClick() {
        startActivity(new Intent(this, UpCommingFeaturesActivity.class));
    }

    @OnClick(R.id.deleteAccountInfoBtn)
    void deleteAccountOnClick() {
        // Not cancelable, so the dialog closes only through Yes or No.
        new AlertDialog.Builder(this)
                .setTitle("")
                .setCancelable(false)
                .setMessage("Are you sure you would like to delete your account and profile from ".concat(getString(R.string.app_name).concat("?")))
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    dialog.dismiss();
                    // The request starts only after the dialog is dismissed, so the loader shows
                    // on a clear screen.
                    deleteUserProfile();
                })
                .setNegativeButton("No", (dialog, id) -> dialog.dismiss())
                .show();
    }

    /**
     * Sends deleteUserProfile{user_id}; on success the deletion notice is confirmed and the user is
     * logged out.
     */
    private void deleteUserProfile() {
        // Shown here and hidden in both callbacks, so each reply path closes it.
        loadingDialog.show(false);
        HashMap<String, String> map = new HashMap<>();
        // Without a stored login the request is still sent, just without user_id.
        if (userdetail != null && userdetail.getData() != null) {
            map.put("user_id", userdetail.getData().get(0).getUserId());
        }
        RestClient.getthirdparty(false).deleteUserProfile(map, new Callback<QuickAccessModel>() {
            @Override
            public void success(QuickAccessModel postResponse, Response response) {
                loadingDialog.hide();
                // Code 10 forces logout, 1 means deleted, and any other code shows the server
                // message.
                if (postResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(HelpFeedbackActivity.this);
                } else if (postResponse.getSuccess() == 1) {
                    // After a deletion, a second non-cancelable dialog whose only button leads to
                    // logout() ensures the user leaves the signed-in app.
                    new AlertDialog.Builder(HelpFeedbackActivity.this)
                            .setTitle("")
                            .setCancelable(false)
                            .setMessage(getString(R.string.account_deletion_message))
                            .setPositiveButton(R.string.yes, (dialog, id) -> {
                                dialog.dismiss();
                                logout();
                            })
                            .show();
                } else {
                    ViewUtils.showToast(HelpFeedbackActivity.this, postResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(HelpFeedbackActivity.this, error.getLocalizedMessage());
            }
        });
    }

    private void logout() {
        loadingDialog.show(false);
        // Logout sends the record id (not user_id) and the stored device token; this path runs
        // only after a deletion reply, so it relies on userdetail having been loaded.
        new LogoutPresenterImplt(this).setlogout(userdetail.getData().get(0).getId(), Prefs.getString("devicetoken", ""));
    }

    /**
     * Left empty because this screen shows and hides loadingDialog itself around the logout call.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        // Here success is a String, so 10 is compared as "10"; any other result, including a null
        // response, is treated as logged out locally.
        if (postResponse != null && "10".equalsIgnoreCase(postResponse.getSuccess())) {
            ViewUtils.logoutFromApp(this);
        } else {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
            Prefs.putBoolean("login", false);
            Intent intent = new Intent(this, LoginActivity.class);
            // The flags clear the task so Back cannot return to signed-in screens after logout.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onError(String message) {
        loadingDialog.hide();
        ViewUtils.showToast(this, message);
    }
}
