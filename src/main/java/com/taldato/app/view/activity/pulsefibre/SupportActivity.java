/*
 * Shows a partner's support contacts and sends a user's report message. It fills in the phone,
 * email and website from the Data.Support extra, and rebuilds the login and partner detail from
 * JSON held in Prefs. The save button sends userid, order_id, market_partner_id, the message text
 * and the displayed support email through ReportOrderPresenterImplt. onSuccess clears the message
 * when success is "1".
 */
package com.taldato.app.view.activity.pulsefibre;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.pulsefibre.reportissue.ReportOrderPresenterImplt;
import com.taldato.app.presenters.pulsefibre.reportissue.ReportOrderVIew;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pulsefibre.Data;
import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class SupportActivity extends AppCompatActivity implements ReportOrderVIew {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.ct_phone_no)
    CustomTextView ct_phone_no;
    @BindView(R.id.ct_email)
    CustomTextView ct_email;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.website)
    CustomTextView website;

    ViewUtils viewUtils;
    /**
     * Support details from the SUPPORT_DATA extra; null if that extra is absent.
     */
    Data.Support data;
    LoginResponse loginResponse;
    PartnerDetailResponse partnerDetailResponse;
    /**
     * The ORDERID extra, which PulseFibreActivity sets to "0".
     */
    String orderid;
    CustomLoaderDialog customLoaderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        ButterKnife.bind(this);
        getdata();
    }

    public void getdata() {
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Support");
        customLoaderDialog = new CustomLoaderDialog(this);
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // Reads the copy that PulseFibreActivity stores on a successful detail fetch; it supplies
        // market_partner_id for reports.
        partnerDetailResponse = new Gson().fromJson(Prefs.getString("PartnerDetailResponse", ""), PartnerDetailResponse.class);
        Intent intent = getIntent();
        data = (Data.Support) intent.getSerializableExtra("SUPPORT_DATA");
        orderid = intent.getStringExtra("ORDERID");
        // Each contact field is set only when its value is non-null, so missing values keep the
        // layout's text.
        if (data != null) {
            if (data.getSupportWebsiteUrl() != null) {
                website.setText(data.getSupportWebsiteUrl());
            }
            if (data.getSupportNumber1() != null) {
                ct_phone_no.setText(data.getSupportNumber1());
            }
            if (data.getSupportEmail1() != null) {
                ct_email.setText(data.getSupportEmail1());
            }
        }
    }

    @OnClick(R.id.rv_left)
    void rv_left() {
        finish();
    }

    @OnClick(R.id.tv_save_btn)
    void tv_save_btn() {
        // Empty input only shows a toast and nothing is sent. Whitespace-only text is not empty by
        // this test and is sent.
        if (message.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(this, getString(R.string.enter_report_message));
        } else {
            HashMap<String, String> param = new HashMap<>();
            // The loader is shown before the request; onSuccess and onError both hide it.
            customLoaderDialog.show(false);
            // userid and market_partner_id are added only when their saved objects have data.
            // order_id, report_message and support_email are always put, and order_id may be null.
            if (loginResponse != null && loginResponse.getData() != null) {
                param.put("userid", loginResponse.getData().get(0).getId());
            }
            param.put("order_id", orderid);
            if (partnerDetailResponse != null && partnerDetailResponse.getData() != null) {
                param.put("market_partner_id", String.valueOf(partnerDetailResponse.getData().getMarketPartnerId()));
            }
            param.put("report_message", message.getText().toString());
            // Sends the email currently displayed, which is the layout's text when the support
            // email was null.
            param.put("support_email", ct_email.getText().toString());
            ReportOrderPresenterImplt reportOrderPresenterImplt = new ReportOrderPresenterImplt(SupportActivity.this);
            reportOrderPresenterImplt.report(param);
        }
    }

    @OnClick(R.id.view_doc)
    void view_doc() {
        Intent intent = new Intent(this, WebViewerActivity.class);
        // All three extras carry the same URL: the uploads base path followed by the FAQ PDF file
        // name.
        intent.putExtra("titleMsg", "https://app.example/public/uploads/Market-files/" + data.getFAQPDF());
        intent.putExtra("docURL", "https://app.example/public/uploads/Market-files/" + data.getFAQPDF());
        intent.putExtra("bucket", "https://app.example/public/uploads/Market-files/" + data.getFAQPDF());
        startActivity(intent);
    }

    @Override
    public void onSuccess(PostResponse response) {
        customLoaderDialog.hide();
        // The toast and the clearing happen only when success is "1"; any other value leaves the
        // typed message in place.
        if (response != null) {
            if (response.getSuccess().equalsIgnoreCase("1")) {
                ViewUtils.showToast(this, response.getMessage());
                message.setText("");
            }
        }
    }

    @Override
    public void onError(String message) {
        // Only hides the loader; the message text stays for another attempt.
        customLoaderDialog.hide();
    }
}
