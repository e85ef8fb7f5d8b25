/*
 * Shows a list of service providers for one service category and, in quote mode, lets the user
 * tick several providers and send them a quote request. In onCreate, intent extras choose the
 * path. With general_tab set, a single provider passed in the intent is wrapped into a one-item
 * response and shown without any network call. Otherwise the provider list is fetched from the
 * server using the stored login's estate and user ids, and the quote request map is taken from the
 * intent bundle. The list adapter calls back through getQuoteInterface and dialNumber, which open
 * the quote screen or start a phone call once the CALL_PHONE permission is granted.
 */
package com.taldato.app.view.activity.services;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.DialNumber;
import com.taldato.app.interfaces.GetQuoteInterface;
import com.taldato.app.model.getServiceProvider.Detail;
import com.taldato.app.model.getServiceProvider.GetServiceProviderResponse;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.PostResponseNew;
import com.taldato.app.response.home.ContractedProvider;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as both the GetQuoteInterface and the DialNumber callback handed to the list adapter, so
 * rows report taps back here by position or by number.
 */
public class ServiceProviderListActivity extends AppCompatActivity implements GetQuoteInterface, DialNumber {
    @BindView(R.id.titleTxt)
    AppCompatTextView customTextViewTitle;
    @BindView(R.id.error_message)
    CustomTextView error_message;
    @BindView(R.id.rv_left)
    LinearLayout rv_left;

    /**
     * Rebuilt each time a provider list is shown; sendQuotes reads the selections from this
     * adapter's own response, so it must be the adapter built from the latest list.
     */
    private SelectServiceProviderListAdapter adapter = null;
    private RecyclerView lstServiceProvider = null;
    private CustomTextView tvRequestQuotes = null;
    /**
     * From the requestQuotes extra. When true, the Request Quotes button stays visible, the
     * adapter is built in selection mode and getQuoteInterface does nothing.
     */
    private boolean isRequestQuotes = false;
    /**
     * Restored from the loginresponse preference; when it is null or has no data, the provider
     * request carries only sp_type.
     */
    private LoginResponse currentUser;
    private CustomLoaderDialog loadingDialog;
    private String serviceId;
    boolean generalTab;
    private Bundle bundle = new Bundle();
    /**
     * Reads the same forCurrent extra as the forCurrent field below.
     */
    String type = "";
    String title = "";
    String forCurrent = "";

    String serviceProviderLogo;
    /**
     * Parameters of the quote request. They are copied from the intent bundle, provider_id is
     * preset to the category id, and sendQuotes later overwrites it with the selected providers'
     * ids.
     */
    HashMap hashMap = new HashMap();
    /**
     * The last provider list shown. getQuoteInterface looks up the tapped row's provider id here,
     * so it is set in the general-tab path and again when the server response arrives.
     */
    GetServiceProviderResponse getServiceProviderResponse = new GetServiceProviderResponse();

    ViewUtils viewUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_service_provider_details);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();

        // Parses the stored login JSON; the null checks further down cover a missing or empty
        // value.
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        loadingDialog = new CustomLoaderDialog(this);
        lstServiceProvider = (RecyclerView) findViewById(R.id.lstServiceProvider);
        tvRequestQuotes = (CustomTextView) findViewById(R.id.tv_request_quotes);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lstServiceProvider.setLayoutManager(linearLayoutManager);
        // Every field below comes from the launching intent; title, serviceId and forCurrent stay
        // null if the caller omitted them.
        isRequestQuotes = getIntent().getBooleanExtra("requestQuotes", false);
        type = getIntent().getStringExtra("forCurrent");
        serviceId = getIntent().getStringExtra("serviceId");
        title = getIntent().getStringExtra("title");
        forCurrent = getIntent().getStringExtra("forCurrent");
        generalTab = getIntent().getBooleanExtra("general_tab", false);

        serviceProviderLogo = getIntent().getStringExtra("provider_logo");

        customTextViewTitle.setText(title);
        // The general tab passes one contracted provider that is already known, so no request is
        // made and the quote button is hidden.
        if (generalTab) {
            tvRequestQuotes.setVisibility(View.GONE);
            // Precondition: the array extra holds a ContractedProvider.
            ContractedProvider contractedProvider = (ContractedProvider) getIntent().getSerializableExtra("array");
            GetServiceProviderResponse response = new GetServiceProviderResponse();
            // Only the contact, identity, website and logo fields are copied, so those are all the
            // adapter has for this row.
            Detail detail = new Detail();
            detail.setContactName(contractedProvider.getContactName());
            detail.setProviderName(contractedProvider.getProviderName());
            detail.setProviderId(contractedProvider.getProviderId());
            detail.setContact1(contractedProvider.getContact1());
            detail.setEmail1(contractedProvider.getEmail1());
            detail.setWebsite(contractedProvider.getWebsite());
            detail.setProviderLogo(contractedProvider.getProviderLogo());

            List<Detail> list = new ArrayList<>();
            list.add(detail);
            response.setDetails(list);
            // Keeps the same one-item list in the field, so position 0 in getQuoteInterface
            // resolves to this provider.
            getServiceProviderResponse.setDetails(response.getDetails());
            // The false argument turns off quote selection for this single row.
            adapter = new SelectServiceProviderListAdapter(this, response, forCurrent, this, false, this, serviceProviderLogo);
            lstServiceProvider.setAdapter(adapter);

        } else {
            if (!isRequestQuotes) {
                tvRequestQuotes.setVisibility(View.GONE);
            } else {
                // In quote mode the caller's bundle carries the request parameters gathered
                // earlier; provider_id holds the category id until sendQuotes replaces it.
                bundle = getIntent().getBundleExtra("bundle");
                if (bundle != null) {
                    hashMap = (HashMap) bundle.getSerializable("HashMap");
                    hashMap.put("provider_id", serviceId);
                }
            }

            // sp_type is always 1. Estate, user and category ids are added only when a stored
            // login has data, taken from its first data entry.
            HashMap map = new HashMap();
            map.put("sp_type", "1");
            if (currentUser != null && currentUser.getData() != null) {
                map.put("estateid", currentUser.getData().get(0).getEstateId() + "");
                map.put("userid", currentUser.getData().get(0).getId() + "");
                map.put("catid", serviceId);
            }

            // The loader stays up until a failure, or until a success whose code is not 10.
            loadingDialog.show(false);
            RestClient.get(map).getServiceProviders(map, new Callback<GetServiceProviderResponse>() {
                @Override
                public void success(GetServiceProviderResponse getServiceProviderResponse, Response response) {
                    if (getServiceProviderResponse != null) {
                        // A success code of 10 hands off to ViewUtils.logoutFromApp instead of
                        // showing the list.
                        if (getServiceProviderResponse.getSuccess() == 10) {
                            ViewUtils.logoutFromApp(ServiceProviderListActivity.this);
                        } else {
                            // With code 0 the server message is shown, but the list is still built
                            // from whatever details came back.
                            if (getServiceProviderResponse.getSuccess() == 0) {
                                error_message.setVisibility(View.VISIBLE);
                                if (getServiceProviderResponse.getMessage() != null)
                                    error_message.setText(getServiceProviderResponse.getMessage());
                            }
                            // The callback parameter shadows the field, so the field has to be
                            // assigned through the qualified name.
                            ServiceProviderListActivity.this.getServiceProviderResponse = getServiceProviderResponse;
                            adapter = new SelectServiceProviderListAdapter(ServiceProviderListActivity.this, getServiceProviderResponse, forCurrent, ServiceProviderListActivity.this, isRequestQuotes, ServiceProviderListActivity.this, serviceProviderLogo);
                            lstServiceProvider.setAdapter(adapter);
                            loadingDialog.hide();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingDialog.hide();
                    ViewUtils.showToast(ServiceProviderListActivity.this, error.getLocalizedMessage());
                }
            });


            // Clicks are ignored until the server response has produced an adapter.
            tvRequestQuotes.setOnClickListener(view -> {
                if (adapter != null) {
                    sendQuotes();
                }
            });

        }
        setUpActionBar();
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    /**
     * Joins the ids of the selected rows into provider_id and posts the quote request. With
     * nothing selected it shows a toast and sends nothing. For example, selecting rows with ids 4
     * and 9 gives provider_id "4,9".
     */
    private void sendQuotes() {
        boolean isDataFilled = false;
        String providerId = "";
        // Collect the ids of all selected providers as a comma separated list
        for (int i = 0; i < adapter.getServiceProviderResponse.getDetails().size(); i++) {

            if (adapter.getServiceProviderResponse.getDetails().get(i).isSelect()) {
                isDataFilled = true;
                String id = "" + adapter.getServiceProviderResponse.getDetails().get(i).getProviderId();
                // A comma goes before every id except the first, so the joined list has no leading
                // or trailing separator.
                if (providerId.length() != 0) {
                    id = "," + id;
                }
                providerId = providerId + id;
            }
        }

        // Overwrites the category id that onCreate preset.
        hashMap.put("provider_id", providerId);

        if (!isDataFilled) {
            ViewUtils.showToast(this, getResources().getString(R.string.sel_service_provider));
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new CustomLoaderDialog(this);
        }
        loadingDialog.show(false);

        RestClient.get(hashMap).serviceQuote(hashMap, new Callback<PostResponseNew>() {
            @Override
            public void success(PostResponseNew postResponse, Response response) {
                if (postResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(ServiceProviderListActivity.this);
                } else {
                    ViewUtils.showToast(ServiceProviderListActivity.this, postResponse.getMessage());
                    loadingDialog.hide();
                    // Only code 1 counts as sent: the user returns to HomeActivity and this screen
                    // closes. Any other code just shows the server message.
                    if (postResponse.getSuccess() == 1) {
                        startActivity(new Intent(ServiceProviderListActivity.this, HomeActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(ServiceProviderListActivity.this, error.getLocalizedMessage());
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up button behaves like back and also hides any open keyboard.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            hideKeyBoardFromCurrentFocus(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the soft keyboard for the activity's focused view. With no focused view,
     * requireNonNull throws and the exception is swallowed, so nothing happens.
     */
    public void hideKeyBoardFromCurrentFocus(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Replaces the action bar content with a custom layout. It shows "Services - " plus the title
     * as a subtitle, a back icon that closes the screen, and a right icon that is hidden.
     */
    private void setUpActionBar() {

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            // Custom view and home display are enabled together, so the custom layout and the up
            // button both show.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
            LayoutInflater inflater = LayoutInflater.from(this);
            View v = inflater.inflate(R.layout.actionbar_layout, null);

            TextView titleTextView = v.findViewById(R.id.title);
            ImageView imgRightIcon = v.findViewById(R.id.imgRightIcon);
            TextView sub_title = v.findViewById(R.id.subTitle);
            sub_title.setText("Services - " + title);
            titleTextView.setVisibility(View.GONE);

            ImageView back = v.findViewById(R.id.imgLeftIcon);

            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);


            actionBar.setCustomView(v, params);
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            imgRightIcon.setVisibility(View.INVISIBLE);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setElevation(0);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.login_bt)));
        }
    }

    /**
     * No items are inflated, so the menu is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Outside quote mode, opens QuoteActivity for the tapped row's provider, with the id passed as
     * a string; in quote mode it does nothing.
     */
    @Override
    public void getQuoteInterface(int position) {
        if (!isRequestQuotes) {
            Intent intent = new Intent(this, QuoteActivity.class);
            intent.putExtra("requestQuotes", false);
            intent.putExtra("providerId", "" + getServiceProviderResponse.getDetails().get(position).getProviderId());
            startActivity(intent);
        }
    }


    /**
     * Asks for CALL_PHONE through Dexter and dials num directly once it is granted. A denial shows
     * a toast, and when a rationale is due the request simply continues without explaining.
     */
    void getPermissionOfCall(String num) {
        Dexter.withContext(this)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Log.d("Permission is Granted: ", response.toString());
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num));

                        // Starting ACTION_CALL without the permission throws SecurityException, so
                        // the start is guarded by an explicit check.
                        if (ActivityCompat.checkSelfPermission(ServiceProviderListActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        } else {
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        ViewUtils.showToast(ServiceProviderListActivity.this, getResources().getString(R.string.call_error));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Every number the adapter asks to dial goes through the permission request first.
     */
    @Override
    public void dialNumber(String num) {
        getPermissionOfCall(num);
    }
}
