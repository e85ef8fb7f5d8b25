/*
 * Shows a grid of service categories fetched from the server for the logged-in user, and opens a
 * provider list for the tapped category. onCreate reads the stored login JSON from Prefs, the
 * requestQuotes flag and an optional bundle holding a HashMap from the launching Intent, then
 * makes the getServices call while a loader is shown. The Retrofit callback stores the response in
 * getServicesResponse and sets the adapter, so the grid has no tiles to click until then. The
 * click handler reads the same field by position and, for a quote request, passes the incoming
 * HashMap on to the next screen.
 */
package com.taldato.app.view.activity.services;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.get_services.GetServicesResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServicesProviderActivity extends AppCompatActivity {

    ViewUtils viewUtils;
    @BindView(R.id.rv_left)
    LinearLayout rv_left;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    private GridView gridServiceList = null;

    ServicesListAdapter servicesListAdapter;

    /**
     * Starts as an empty response and is replaced in success. Item clicks index into its
     * getDetails(), so it must hold the same list the adapter was built from.
     */
    GetServicesResponse getServicesResponse = new GetServicesResponse();

    private LoginResponse currentUser = null;
    private CustomLoaderDialog loadingDialog;
    /**
     * Read once from the "requestQuotes" extra, defaulting to false. It chooses which of the two
     * Intent shapes the item click builds.
     */
    private boolean isRequestQuotes;
    /**
     * Overwritten in onCreate by the "bundle" extra, which is null when the caller sent none.
     */
    private Bundle bundle = new Bundle();
    /**
     * Keeps this empty default unless the incoming bundle is present. It is forwarded under the
     * key "HashMap" only when requestQuotes is true.
     */
    HashMap sendinghHashMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_main);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Services");
        // Prefs holds the login response as JSON under "loginresponse". The null checks below
        // cover the case where nothing usable is stored.
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        loadingDialog = new CustomLoaderDialog(ServicesProviderActivity.this);
        gridServiceList = (GridView) findViewById(R.id.gridServiceList);

        isRequestQuotes = getIntent().getBooleanExtra("requestQuotes", false);

        bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The value stored under "HashMap" is cast to a HashMap and later forwarded as it is.
            sendinghHashMap = ((HashMap) bundle.getSerializable("HashMap"));


        }
        setUpActionBar();
        // The request carries only "userid", taken from the first entry of the user's data list
        // and made a String by appending "". With no stored user the map is sent empty.
        final HashMap map = new HashMap<>();
        if (currentUser != null && currentUser.getData() != null) {
            map.put("userid", currentUser.getData().get(0).getId() + "");
        }
        // The loader is shown before the asynchronous call, and both callback paths hide it again.
        loadingDialog.show(false);

        // Retrofit 1 runs these callbacks on the main thread, so they can touch the loader, the
        // adapter and the grid directly.
        RestClient.get(map).getServices(map, new Callback<GetServicesResponse>() {
            @Override
            public void success(GetServicesResponse getServicesResponse, Response response) {
                loadingDialog.hide();
                // A success value of 10 sends the user through logoutFromApp instead of showing
                // the list. Any other value is treated as a normal list response.
                if (getServicesResponse.getSuccess() == 10) {

                    ViewUtils.logoutFromApp(ServicesProviderActivity.this);
                } else {
                    // The parameter shadows the field, so the qualified name is needed to store
                    // the response where the click listener reads it.
                    ServicesProviderActivity.this.getServicesResponse = getServicesResponse;
                    servicesListAdapter = new ServicesListAdapter(ServicesProviderActivity.this, getServicesResponse);
                    gridServiceList.setAdapter(servicesListAdapter);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(ServicesProviderActivity.this, error.getLocalizedMessage());
            }
        });

        // Tapping a tile plays the rotate animation on its icon, and navigation happens only in
        // onAnimationEnd, so the next screen opens after the animation finishes.
        gridServiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                Animation anim = AnimationUtils.loadAnimation(ServicesProviderActivity.this, R.anim.rotate);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Both branches open ServiceProviderListActivity with the tapped
                        // category's name, id and logo, and with type "1" and forCurrent "0". The
                        // quote branch also adds requestQuotes true and wraps the forwarded
                        // HashMap in a fresh bundle.
                        if (isRequestQuotes) {
                            Intent intent = new Intent(ServicesProviderActivity.this, ServiceProviderListActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("HashMap", sendinghHashMap);
                            intent.putExtra("requestQuotes", true);
                            // position is the tile's adapter position and is used as the index
                            // into getDetails(). Appending "" turns the name into a String, so a
                            // null name arrives as "null".
                            intent.putExtra("title", getServicesResponse.getDetails().get(position).getServiceCatname() + "");
                            intent.putExtra("serviceId", getServicesResponse.getDetails().get(position).getServiceCatid() + "");
                            intent.putExtra("type", "1");
                            intent.putExtra("forCurrent", "0");
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("provider_logo", getServicesResponse.getDetails().get(position).getServiceLogo());
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(ServicesProviderActivity.this, ServiceProviderListActivity.class);
                            intent.putExtra("requestQuotes", false);
                            intent.putExtra("title", getServicesResponse.getDetails().get(position).getServiceCatname() + "");
                            intent.putExtra("serviceId", getServicesResponse.getDetails().get(position).getServiceCatid() + "");
                            intent.putExtra("type", "1");
                            intent.putExtra("forCurrent", "0");
                            intent.putExtra("provider_logo", getServicesResponse.getDetails().get(position).getServiceLogo());
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                ((ImageView) view.findViewById(R.id.imgSerIconMain)).startAnimation(anim);

            }
        });
    }

    // finish current activity
    @OnClick(R.id.rv_left)
    void callUs() {

        // Bound to the rv_left view. It closes this screen without setting a result.
        finish();

    }

    /**
     * Swaps the action bar content for actionbar_layout and does nothing when the theme gives no
     * action bar. The layout's main title is hidden and the activity label from getTitle goes into
     * subTitle. The right icon is INVISIBLE, so it still takes its space. The bar is flat
     * (elevation 0) and uses the login_bt colour, with the up arrow enabled.
     */
    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
            LayoutInflater inflator = LayoutInflater.from(this);
            View v = inflator.inflate(R.layout.actionbar_layout, null);
            TextView title = (TextView) v.findViewById(R.id.title);
            TextView subTitle = (TextView) v.findViewById(R.id.subTitle);
            ImageView imgRightIcon = (ImageView) v.findViewById(R.id.imgRightIcon);
            subTitle.setText(getTitle());

            title.setVisibility(View.GONE);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(v, layoutParams);
            imgRightIcon.setVisibility(View.INVISIBLE);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setElevation(0);

            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.login_bt)));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The up arrow behaves like Back, and the keyboard is then hidden for the current focus.
        if (id == android.R.id.home) {
            onBackPressed();
            hideKeyBoardFromCurrentFocus(ServicesProviderActivity.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. Any exception, for
     * example when getCurrentFocus returns null, is swallowed, so callers never see a failure.
     */
    public void hideKeyBoardFromCurrentFocus(Activity activity) {
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
}
