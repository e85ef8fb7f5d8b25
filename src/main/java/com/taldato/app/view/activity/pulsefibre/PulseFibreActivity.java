/*
 * Shows a market partner's detail screen. On creation it reads the saved login and the intent
 * extras, then asks PartnerDetailPresenterImplt for the partner's details. When onSuccess arrives
 * it fills in the logos, slogan and order-link text. The fetched response is kept in
 * partnerDetailResponse and also written to Prefs as JSON under "PartnerDetailResponse", where
 * SupportActivity reads it back. The support and about buttons do nothing until that response
 * holds data, because they pass parts of it on as extras. Back navigation either just finishes or
 * restarts HomeActivity in a fresh task, depending on the "back" extra.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.pulsefibre.partnerdetail.PartnerDetailPresenterImplt;
import com.taldato.app.presenters.pulsefibre.partnerdetail.PartnerDetailView;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class PulseFibreActivity extends AppCompatActivity implements PartnerDetailView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.salogan)
    CustomTextView salogan;
    @BindView(R.id.link)
    CustomTextView link;
    @BindView(R.id.tvfrm1Title)
    CustomTextView tvfrm1Title;
    @BindView(R.id.company_logo)
    ImageView company_logo;
    @BindView(R.id.secondary_logo)
    ImageView secondary_logo;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.news_product_support)
    RelativeLayout news_product_support;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    ViewUtils viewUtils;
    private CustomLoaderDialog loadingDialog;
    LoginResponse loginResponse;
    /**
     * Starts as an empty object rather than null, so the click handlers can call getData() on it
     * before onSuccess replaces it.
     */
    PartnerDetailResponse partnerDetailResponse = new PartnerDetailResponse();
    /**
     * Kept from the intent so layout_order can store it in Prefs when the order screen is opened.
     */
    String marketpartnerid;
    /**
     * The "back" extra. Only the value "1" (in any case) makes back just finish; null or any other
     * value reopens HomeActivity.
     */
    String back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_fibre);
        // Binding must follow setContentView so the views exist, and must precede getdetail, which
        // writes to title.
        ButterKnife.bind(this);
        // The dialog is created before getdetail because getdetail shows it.
        loadingDialog = new CustomLoaderDialog(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        getdetail();
    }

    public void getdetail() {
        // loginResponse can be null here; the check below handles that case.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        Intent intent = getIntent();
        marketpartnerid = intent.getStringExtra("marketpartnerid");
        String titlename = intent.getStringExtra("titlename");
        back = intent.getStringExtra("back");
        title.setText(titlename);
        HashMap<String, String> map = new HashMap<>();
        // A request is made only when a login with data is stored. Otherwise the loader is never
        // shown and the content keeps its layout-default visibility.
        if (loginResponse != null && loginResponse.getData() != null) {
            loadingDialog.show(false);
            // The first user entry in the login data supplies the userid.
            map.put("userid", loginResponse.getData().get(0).getId());
            map.put("market_partner_id", marketpartnerid);
            // This activity is passed as the PartnerDetailView whose onSuccess and onError receive
            // the result.
            PartnerDetailPresenterImplt partnerDetailPresenterImplt = new PartnerDetailPresenterImplt(PulseFibreActivity.this);
            partnerDetailPresenterImplt.partnerdetail(map);
        }
    }

    @OnClick(R.id.layout_order)
    void layout_order() {
        // The partner id is handed on through Prefs, not through the intent; the intent only
        // carries an empty FROM_RESUME extra.
        Prefs.putString("market_partner_id", marketpartnerid);
        startActivity(new Intent(this, OrderProductActivity.class).putExtra("FROM_RESUME", ""));
    }

    @OnClick(R.id.orders)
    void orders() {
        startActivity(new Intent(this, OrderHistoryActivity.class).putExtra("back","1"));
    }

    @OnClick(R.id.news_product_support)
    void news_product_support() {
        // Ignores clicks until onSuccess has stored a response with data, since getSupport() is
        // read from it.
        if (partnerDetailResponse.getData() == null) {
            return;
        }
        startActivity(new Intent(this, SupportActivity.class).putExtra("SUPPORT_DATA", partnerDetailResponse.getData().getSupport()).putExtra("ORDERID", "0"));
    }

    @OnClick(R.id.news_layout_about)
    void news_layout_about() {
        if (partnerDetailResponse.getData() == null) {
            return;
        }
        // Passes the raw main-logo file name, not the full URL that onSuccess builds for display.
        startActivity(new Intent(this, AboutActivity.class).putExtra("ABOUT_DATA", partnerDetailResponse.getData().getAboutUs()).putExtra("ABOUT_LOGO",
                partnerDetailResponse.getData().getCompanyLogoMain()));
    }

    @OnClick(R.id.rv_left)
    void rv_left() {
        // These flags clear the existing task so that HomeActivity becomes its root, and finish()
        // then closes this screen as well.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }


    @Override
    public void onSuccess(PartnerDetailResponse response) {
        // The scroll content and bottom bar are shown on every success callback. When response or
        // its data is null they stay empty and partnerDetailResponse is not replaced.
        loadingDialog.hide();
        scrollview.setVisibility(View.VISIBLE);
        bottom_layout.setVisibility(View.VISIBLE);
        if (response != null && response.getData() != null) {
            partnerDetailResponse = response;
            // Persisted so that SupportActivity can rebuild it and read market_partner_id for a
            // report.
            Prefs.putString("PartnerDetailResponse", new Gson().toJson(response));
            if (response.getData().getCompanyLogoMain() != null) {
                // Logos arrive as file names and are loaded from the uploads base path. A null
                // name leaves the image view as the layout set it.
                Glide.with(this).load("https://app.example/public/uploads/Market-files/" + response.getData().getCompanyLogoMain()).into(company_logo);
            }
            if (response.getData().getCompanyLogoSecondary() != null) {
                // The full secondary-logo URL is also saved in Prefs under CompanyLogoSecondary.
                Prefs.putString("CompanyLogoSecondary", "https://app.example/public/uploads/Market-files/" + response.getData().getCompanyLogoSecondary());
                Glide.with(this).load("https://app.example/public/uploads/Market-files/" + response.getData().getCompanyLogoSecondary()).into(secondary_logo);
            }
            if (response.getData().getCompanySlogan() != null) {
                salogan.setText(response.getData().getCompanySlogan());
            }
            // The link and its instruction are shown only as a pair: both must be non-null and
            // non-empty. For example, a URL with an empty instruction hides both views.
            if (response.getData().getOrder_link_url() != null && response.getData().getPre_order_instruction() != null) {
                if (response.getData().getOrder_link_url().equalsIgnoreCase("") || response.getData().getPre_order_instruction().equalsIgnoreCase("")) {
                    link.setVisibility(View.GONE);
                    tvfrm1Title.setVisibility(View.GONE);
                } else {
                    link.setVisibility(View.VISIBLE);
                    tvfrm1Title.setVisibility(View.VISIBLE);
                    link.setText(response.getData().getOrder_link_url());
                    tvfrm1Title.setText(response.getData().getPre_order_instruction());
                }
            } else {
                link.setVisibility(View.GONE);
                tvfrm1Title.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(String message) {
        loadingDialog.hide();
        // Only the scroll content is hidden on error; bottom_layout keeps whatever visibility it
        // had.
        scrollview.setVisibility(View.INVISIBLE);
    }

    /**
     * Left empty; progress is shown through loadingDialog instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first and normally finishes the activity; the branches
        // below still decide whether HomeActivity is started.
        super.onBackPressed();
        if (back!=null)
        {
            // With "1" the caller stays underneath, so finishing returns to it.
            if (back.equalsIgnoreCase("1"))
            {
                finish();
            }
            else {
                startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        }
        else {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }

    }
}
