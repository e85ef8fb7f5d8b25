/*
 * Shows the web page named by the launching intent's "link" extra in a WebView that stays on that
 * page, and can offer a flow to unlink access. When the intent carries "checkAuth", a chain icon
 * replaces the title. Tapping the icon opens a dialog that takes a mobile number. The country code
 * picked in CountryCodeActivity comes back as an EventBus CountryList event. Submitting sends the
 * number, the chosen country code, and the user and estate ids from the stored login response to
 * UnLinkPresenterImplt, whose onSuccess and onError callbacks close the loader and report the
 * result.
 */
package com.taldato.app.view.activity.new_homeview;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.CountryList;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.accesscontrol.unlink_access.UnLinkPresenterImplt;
import com.taldato.app.presenters.accesscontrol.unlink_access.UnLinkView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedWebViewActivity extends AppCompatActivity implements UnLinkView {
    @BindView(R.id.imgWebView)
    WebView imgWebView;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.titleTxt)
    AppCompatTextView topTitle;
    @BindView(R.id.filter_image)
    TextView filter_image;
    /**
     * Set only from the "link" extra, and read again by the WebViewClient each time it pins
     * navigation back to this page.
     */
    String link;
    /**
     * The dialog and its views are rebuilt on every showUnlinkDialog call, and onEventMainThread
     * reads unlinkDialog and et_country_code from these fields.
     */
    Dialog unlinkDialog;
    EditText edtIdnumber;
    RelativeLayout cancel,tvUnLink;
    CustomTextView et_country_code;
    /**
     * countryCode is what the unlink request sends. It keeps this default until a CountryList
     * event arrives while the dialog is showing. icCode is updated alongside it but is not sent.
     */
    String icCode = "ZA", countryCode = "27";
    ViewUtils viewUtils;


    private CustomLoaderDialog loadingDialog;
    LoginResponse loginResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_web_view);
        ButterKnife.bind(FeedWebViewActivity.this);
        viewUtils = new ViewUtils(FeedWebViewActivity.this);
        viewUtils.statusbarColor();

        topTitle.setText("Back to Newsfeed");

        Bundle bundle = getIntent().getExtras();

        loadingDialog = new CustomLoaderDialog(FeedWebViewActivity.this);

        // An absent "loginresponse" preference gives an empty string, which Gson parses to null,
        // so setTvUnLink checks loginResponse before use.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // The note dialog cannot be cancelled by tapping outside it. It is shown whether or not
        // the intent carries a bundle.
        if (getIntent().hasExtra("showDialog")) {
            showNoteDialog();
        }
        if (bundle != null) {
            link = bundle.getString("link");
            // filter_image shows a font-icon glyph and is the only way into the unlink dialog, so
            // without "checkAuth" the unlink flow can't be reached.
            if (getIntent().hasExtra("checkAuth")) {
                topTitle.setText("");
                filter_image.setVisibility(View.VISIBLE);
                filter_image.setText(R.string.fa_chain);
            }


        }
        // Wide viewport with overview mode zooms the page out to fit its content width. JavaScript
        // and DOM storage are turned on for the page's scripts.
        WebSettings ws = imgWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        imgWebView.getSettings().setJavaScriptEnabled(true);
        imgWebView.loadUrl(link);
        imgWebView.setWebViewClient(new WebViewClient() {
            // Keeps the view on the original link instead of following navigation
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Server redirects are followed; any other navigation, including links tapped
                // inside the page, reloads the same link.
                // Returning true tells the WebView the app handled the request.
                if (request.isRedirect()) {
                    return false;
                }
                view.loadUrl(link);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reloads forced by shouldOverrideUrlLoading also finish here, so the bar stays
                // hidden after the first page completes.
                progress_bar.setVisibility(View.GONE);
            }
        });


    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @OnClick(R.id.filter_image)
    void filter_imageClick() {
        showUnlinkDialog();
    }

    private void showUnlinkDialog() {
        unlinkDialog = new Dialog(FeedWebViewActivity.this);
        unlinkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        unlinkDialog.setCancelable(true);
        unlinkDialog.setContentView(R.layout.unlink_access_control);
        unlinkDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        edtIdnumber = (EditText) unlinkDialog.findViewById(R.id.edtContact);
        et_country_code = (CustomTextView) unlinkDialog.findViewById(R.id.et_country_code);
        tvUnLink = (RelativeLayout) unlinkDialog.findViewById(R.id.tvUnLink);
        cancel = (RelativeLayout) unlinkDialog.findViewById(R.id.cancel);

        tvUnLink.setOnClickListener(view -> {
            // Only a completely empty field is rejected; whitespace or any other text is sent as
            // the phone number.
            if (edtIdnumber.getText().toString().equalsIgnoreCase("")) {
                ViewUtils.showToast(FeedWebViewActivity.this, getString(R.string.enter_access_mobileno));
            } else {
                // The dialog closes right away and the outcome arrives later in onSuccess or
                // onError.
                setTvUnLink(edtIdnumber.getText().toString());
                unlinkDialog.dismiss();
            }
        });


        // The chosen country is not returned as an activity result; it comes back through the
        // CountryList event handled in onEventMainThread.
        et_country_code.setOnClickListener(view -> {
            startActivity(new Intent(FeedWebViewActivity.this, CountryCodeActivity.class));
        });

        cancel.setOnClickListener(view -> {
            unlinkDialog.dismiss();
        });

        unlinkDialog.show();
    }

    private void showNoteDialog() {
        Dialog noteDialog = new Dialog(FeedWebViewActivity.this);
        noteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noteDialog.setCancelable(false);
        noteDialog.setContentView(R.layout.dialog_webview_request_access);
        noteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout closeBtn = (RelativeLayout) noteDialog.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(view -> noteDialog.dismiss());

        noteDialog.show();
    }

    public void setTvUnLink(String idnumber) {
        loadingDialog.show(false);
        HashMap map = new HashMap<>();

        // With no stored login data the map stays empty and is still passed to the presenter. The
        // code expects getData() to hold at least one entry and uses the first.
        if (loginResponse != null && loginResponse.getData() != null) {
            map.put("userid", loginResponse.getData().get(0).getId());
            map.put("phone_number", idnumber);
            map.put("estate_id", loginResponse.getData().get(0).getEstateId());
            map.put("country_code", countryCode);
        }
        new UnLinkPresenterImplt(this).unlink(map);
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        // The success field is a string: "1" shows the message and closes the screen, "0" only
        // shows the message, and any other value or a null response shows nothing.
        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                ViewUtils.showToast(FeedWebViewActivity.this, postResponse.getMessage());
                // Clears the "access_control" flag before closing the screen through the back
                // handler.
                Prefs.putBoolean("access_control", false);
                rv_leftClick();
            } else if (postResponse.getSuccess().equalsIgnoreCase("0")) {
                ViewUtils.showToast(FeedWebViewActivity.this, postResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(String message) {
        loadingDialog.hide();
        ViewUtils.showToast(FeedWebViewActivity.this, message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again on each return to this screen, for example after CountryCodeActivity,
        // and EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, so events still arrive while the activity is stopped but not yet
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryList countryLists) {
        // Removing the sticky event stops it from being delivered again the next time this
        // subscriber registers.
        EventBus.getDefault().removeStickyEvent(countryLists);
        if (unlinkDialog.isShowing()) {
            // The code is shown with a plus sign but stored without it. For example, a telephone
            // code "44" displays "+44" and sets countryCode to "44".
            et_country_code.setText("+" + countryLists.getCodeTelePhone());
            countryCode = countryLists.getCodeTelePhone();
            icCode = countryLists.getIc_code();
        }
    }
}
