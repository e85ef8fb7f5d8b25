/*
 * Confirmation screen shown after an order is submitted or saved. It binds the views, hides the
 * back control, and fills the thank-you text and support contacts from partner details cached in
 * preferences as JSON. A saved order, flagged in preferences, replaces the title and message. The
 * next button returns to the partner screen and system back returns home, and each of these clears
 * the task.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class OrderSubmitFragment extends AppCompatActivity {
    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.number_username)
    CustomTextView number_username;
    @BindView(R.id.thankx_title)
    CustomTextView thankx_title;
    @BindView(R.id.thankx_content)
    CustomTextView thankx_content;
    @BindView(R.id.username_email)
    CustomTextView username_email;
    @BindView(R.id.weblink)
    CustomTextView weblink;
    @BindView(R.id.rv_left)
    LinearLayout rv_left;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit_fragment);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Order has been submitted!");
        // The back control is hidden, so the screen can only be left through the next button or
        // system back.
        rv_left.setVisibility(View.GONE);
        getdata();
    }

    @OnClick(R.id.next_btn)
    void next_btn() {
        // The partner id and title are read from preferences under the for_return_home keys,
        // because this screen takes no intent extras; the clearing flags make the partner screen
        // the new root.
        startActivity(new Intent(this, PulseFibreActivity.class).
                putExtra("marketpartnerid", Prefs.getString("for_return_home_marketpartnerid", ""))
                .putExtra("titlename", Prefs.getString("for_return_home_titlename", ""))
                .putExtra("back", "0").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void getdata() {
        PartnerDetailResponse partnerDetailResponse = new Gson().fromJson(Prefs.getString("PartnerDetailResponse", ""), PartnerDetailResponse.class);
        if (partnerDetailResponse != null && partnerDetailResponse.getData() != null) {
            // This is set before the saved-order check below, which overwrites the message when
            // from_save is true.
            thankx_content.setText(partnerDetailResponse.getData().getPaymentSettings().getSuccessMessage());
            // Each support field is copied only when present, so a missing one keeps the layout's
            // default text.
            if (partnerDetailResponse.getData().getSupport() != null) {
                if (partnerDetailResponse.getData().getSupport().getSupportWebsiteUrl() != null) {
                    weblink.setText(partnerDetailResponse.getData().getSupport().getSupportWebsiteUrl());
                }
                if (partnerDetailResponse.getData().getSupport().getSupportNumber1() != null) {
                    number_username.setText(partnerDetailResponse.getData().getSupport().getSupportNumber1());
                }
                if (partnerDetailResponse.getData().getSupport().getSupportEmail1() != null) {
                    username_email.setText(partnerDetailResponse.getData().getSupport().getSupportEmail1());
                }
            }
        }

        // from_save is read with a false default, so without that flag the submitted-order text
        // stays.
        if (Prefs.getBoolean("from_save", false)) {
            thankx_title.setText(R.string.saved_order);
            thankx_content.setText(R.string.thnkxx_content);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, then HomeActivity is started as the only
        // screen in a fresh task.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
