/*
 * Runs the home screen: a three-tab pager, a side drawer of account actions, and setup work
 * started at creation. onCreate requests location (and, on newer systems, notification)
 * permission, starts network location updates whose coordinates go into Prefs, and reads the
 * cached login JSON from Prefs; when it holds a user it refreshes the device token and fetches
 * restore-notification data. The token callback stores the new access token and fills the drawer
 * header, and an EventBus "userdetail" message re-reads the cached login to refresh the header and
 * drawer rows. Logout and account deletion pass through confirmation dialogs into the logout
 * presenter, whose success callback signs out of Firebase and leaves for the login screen.
 */
package com.taldato.app.view.activity.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.BadgeService;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.logout.LogoutPresenter;
import com.taldato.app.presenters.logout.LogoutPresenterImplt;
import com.taldato.app.presenters.logout.LogoutView;
import com.taldato.app.presenters.updatetoken.UpdateTokenPresenter;
import com.taldato.app.presenters.updatetoken.UpdateTokenPresenterImplt;
import com.taldato.app.presenters.updatetoken.UpdateTokenView;
import com.taldato.app.response.BadgeCount;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.accesscontrol.QuickAccessModel;
import com.taldato.app.response.home.RestoreNotification;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.login.UpdateTokenResponse;
import com.taldato.app.view.activity.drawer.AdditionalUserActivity;
import com.taldato.app.view.activity.drawer.EditProfileActivity;
import com.taldato.app.view.activity.drawer.HelpFeedbackActivity;
import com.taldato.app.view.activity.drawer.NotificationPrefrencesActivity;
import com.taldato.app.view.activity.drawer.SwitchPropertyActivity;
import com.taldato.app.view.activity.drawer.VehicleInfoActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.new_homeview.HomeFeedActivity;
import com.taldato.app.view.activity.pet.PetInformationActivity;
import com.taldato.app.view.fragment.home.HomeFragment;
import com.taldato.app.view.fragment.home.InfoFragment;
import com.taldato.app.view.fragment.home.ServicesFragment;
import com.taldato.app.webapi.RestClient;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeActivity extends AppCompatActivity implements LogoutView, UpdateTokenView, LocationListener {
    Context context;
    LogoutPresenter logoutPresenter;
    /**
     * Parsed from the "loginresponse" Prefs entry; only the first element of its data list is ever
     * used as the signed-in user.
     */
    LoginResponse userdetail;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.tv_user_name)
    CustomTextView tv_user_name;
    @BindView(R.id.tv_user_estatename)
    CustomTextView tv_user_estatename;
    @BindView(R.id.tv_user_mail)
    CustomTextView tv_user_mail;
    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.namefirstletter)
    CustomTextView namefirstletter;
    @BindView(R.id.text_name)
    LinearLayout text_name;
    @BindView(R.id.switch_property)
    RelativeLayout switch_property;
    @BindView(R.id.addition_user)
    RelativeLayout addition_user;
    @BindView(R.id.ll_pet)
    RelativeLayout ll_pet;
    private FirebaseAuth mAuth;
    List<Datum> data;
    UpdateTokenPresenter updateTokenPresenter;
    ViewUtils viewUtils;

    private ViewPagerAdapter viewpager_adapter;
    /**
     * Icons are applied by tab position, so this order must match the order of fragments added in
     * setupViewPager.
     */
    public int[] tabIcons = {
            R.drawable.icon_info, // Icon for Info tab
            R.drawable.icon_home, // Icon for News tab
            R.drawable.icon_service // Icon for Services tab
    };
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    /**
     * Initials for the drawer header; as fields they keep their last value between setimage calls.
     */
    String first = "";
    String second = "";
    private CustomLoaderDialog loadingDialog;
    /**
     * When false, selecting the News tab does not open the feed screen; setview clears it and
     * selecting any other tab sets it back.
     */
    boolean show_home = true;
    Intent mServiceIntent;
    private BadgeService mYourService;
    LocationManager locationManager;
    String latitude = "";
    String longitude = "";
    /**
     * Kept as a field, so a file name found by one open_tool call is reused by later calls that
     * find no "Menu" entry.
     */
    String tooltip = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // The permission request is asynchronous and its result is not handled in this class, so
        // getlocation only starts updates when permission was already granted; otherwise its
        // SecurityException is caught.
        getpermission();
        getlocation();
        // Prefs must be built before the first read below; any reads made earlier in this method
        // would not see it.
        new Prefs.Builder().setContext(this).build();
        loadingDialog = new CustomLoaderDialog(this);
        viewUtils = new ViewUtils(this);
        mAuth = FirebaseAuth.getInstance();
        viewUtils.statusbarColor();
        // Locking the drawer closed stops edge swipes, so the next button (setDrawer_layout) is
        // the way to open it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Gson returns null for an empty string, so userdetail is null when no login has been
        // cached.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (userdetail != null) {
            // update_token and restorenotification both read get(0), so they run only when the
            // list has at least one entry.
            if (userdetail.getData() != null && userdetail.getData().size() > 0) {
                update_token();
                restorenotification();
            }
        }
        // The pager is built after the user checks; the drawer header is filled later, when the
        // token update succeeds.
        viewpager();
        show_view();
    }

    /**
     * Sends the first user's id as "userid" and, on a success code of 1, caches the whole response
     * as JSON under "RESTORE_RESPONSE" for other screens to read; a non-1 or null response leaves
     * the old cache as it was.
     */
    private void restorenotification() {
        HashMap<String, String> map = new HashMap<>();
        if (userdetail != null) {
            if (userdetail.getData() != null)
                map.put("userid", userdetail.getData().get(0).getId());
        }
        // The same map is passed both to RestClient.get and to the request itself.
        RestClient.get(map).restorenotification(map, new Callback<RestoreNotification>() {
            @Override
            public void success(RestoreNotification restoreNotification, Response response) {
                if (restoreNotification != null) {
                    if (restoreNotification.getSuccess() == 1) {
                        Prefs.putString("RESTORE_RESPONSE", new Gson().toJson(restoreNotification));
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Hiding the loader here is harmless when none is showing, since onCreate never
                // shows it before this call.
                loadingDialog.hide();
                ViewUtils.showToast(HomeActivity.this, error.getLocalizedMessage());
            }
        });

    }

    /**
     * Scans the running-service list for a class name that equals the given class's name, logging
     * and returning on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Servicestatus", "Running");
                return true;
            }
        }
        Log.i("Service status", "Not running");
        return false;
    }

    /**
     * Updates the launcher icon badge: a count is applied at once, then replaced by the server's
     * value on success, e.g. 4 shows 4 and 0 removes the badge. A failed request changes nothing,
     * so the count applied first remains.
     */
    public void getcount(LoginResponse userdetail) {
        int unReadCount = 13;
        ShortcutBadger.applyCount(HomeActivity.this, unReadCount);
        HashMap<String, String> map = new HashMap<>();
        if (userdetail != null) {
            if (userdetail.getData() != null)
                map.put("userid", userdetail.getData().get(0).getId());
        }
        RestClient.get(map).getcount(map, new Callback<BadgeCount>() {
            @Override
            public void success(BadgeCount postResponse, Response response) {
                if (postResponse != null) {
                    if (postResponse.getSuccess() == 1) {
                        // ShortcutBadger calls are wrapped because a launcher may not support
                        // badges.
                        try {
                            if (postResponse.getBadge() > 0) {
                                ShortcutBadger.applyCount(HomeActivity.this, postResponse.getBadge());
                            } else {
                                ShortcutBadger.removeCount(HomeActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    /**
     * Refreshes which drawer rows are visible from two cached Prefs values: the property list and
     * the signed-in user's estate features.
     */
    public void show_view() {
        List<Datum> data = new Gson().fromJson(Prefs.getString("estateproperties", ""), new TypeToken<List<Datum>>() {
        }.getType());
        this.data = data;
        // A missing or unparseable "estateproperties" entry leaves the switch row's visibility as
        // it was.
        if (this.data != null) {


            // Switching only makes sense with another property to go to: two cached properties
            // show the row, one hides it.
            if (data.size() > 1) {
                switch_property.setVisibility(View.VISIBLE);
            } else {
                switch_property.setVisibility(View.GONE);
            }
        }
        if (userdetail != null)
            if (userdetail.getData() != null && userdetail.getData().size() > 0) {
                // The literal is compared first, so a null residence type simply counts as "not
                // add_user".
                if ("add_user".equalsIgnoreCase(userdetail.getData().get(0).getResidenceType())) {
                    addition_user.setVisibility(View.GONE);
                } else {
                    // getEstatefeature() is dereferenced without a null check here and on the pet
                    // line below, so the cached user must carry one.
                    if (userdetail.getData().get(0).getEstatefeature().getAdditionalUser() != null &&
                            userdetail.getData().get(0).getEstatefeature().getAdditionalUser().equalsIgnoreCase("1")) {
                        addition_user.setVisibility(View.VISIBLE);
                    } else {
                        addition_user.setVisibility(View.GONE);
                    }
                }
                // A pet approval flag of "1" shows the pet row; null or any other value hides it.
                if ("1".equalsIgnoreCase(userdetail.getData().get(0).getEstatefeature().getPetApprovals())) {
                    ll_pet.setVisibility(View.VISIBLE);
                } else {
                    ll_pet.setVisibility(View.GONE);
                }
            }
    }

    /**
     * Registers this activity for network-provider fixes at most every 5000 ms and after at least
     * 5 metres of movement; the listener is removed in onDestroy.
     */
    public void getlocation() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Throws SecurityException when neither location permission is held yet; it is caught
            // and the activity runs without updates.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for both location permissions, and on API 33+ (SDK_INT > 32) also POST_NOTIFICATIONS,
     * which only exists from that level.
     */
    public void getpermission() {
        if (Build.VERSION.SDK_INT > 32) {
            // Requests when neither location permission is held, or when notification permission
            // is missing even if location is granted.
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) ||
                    ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.POST_NOTIFICATIONS
                        },
                        101

                );
            }
        } else {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        },
                        101

                );
            }
        }
    }

    /**
     * Sends the stored device token, the first user's id, the fixed arguments shown and the
     * device's ANDROID_ID to the token presenter; the reply arrives in
     * onSuccess(UpdateTokenResponse).
     */
    public void update_token() {
        updateTokenPresenter = new UpdateTokenPresenterImplt(this);
        // Assumes userdetail has at least one data entry, which onCreate checks before calling.
        updateTokenPresenter.setupdatetoken(Prefs.getString("devicetoken", ""), "" + userdetail.getData().get(0).getId(),
                "2", "", "1", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID));

    }

    /**
     * Fills the drawer header with the user's name, "#" plus property number and estate name, and
     * email, then shows either the profile photo or the initials.
     */
    public void setimage(LoginResponse userdetail) {
        if (userdetail != null && userdetail.getData() != null && userdetail.getData().size() > 0) {
            tv_user_name.setText(userdetail.getData().get(0).getName() + " " + userdetail.getData().get(0).getSurName());
            tv_user_estatename.setText("#" + userdetail.getData().get(0).getPropertyNumber() + " " + userdetail.getData().get(0).getEstatename());
            tv_user_mail.setText(userdetail.getData().get(0).getEmail());
            if (userdetail.getData().get(0).getImage() != null && userdetail.getData() != null) {
                // A non-empty image name is appended to the uploads base path and loaded with
                // Glide; isFinishing guards against starting a load for a closing screen.
                if (!userdetail.getData().get(0).getImage().equalsIgnoreCase("")) {
                    user_img.setVisibility(View.VISIBLE);
                    text_name.setVisibility(View.GONE);
                    if (!isFinishing()) {
                        Glide.with(getApplicationContext()).load("https://portal.example/public/uploads/" + userdetail.getData().get(0).getImage()).into(user_img);
                    }

                } else {
                    user_img.setVisibility(View.GONE);
                    text_name.setVisibility(View.VISIBLE);
                    // Initials take the first character of name and surname, e.g. a name starting
                    // with A and a surname starting with R gives "A R"; an empty part keeps its
                    // earlier field value.
                    if (userdetail.getData().get(0).getName() != null && userdetail.getData().get(0).getName().length() > 0)
                        first = userdetail.getData().get(0).getName().substring(0, 1);
                    if (userdetail.getData().get(0).getSurName() != null && userdetail.getData().get(0).getSurName().length() > 0) {
                        second = userdetail.getData().get(0).getSurName().substring(0, 1);
                    }
                    namefirstletter.setText(first + " " + second);
                }
            } else {
                // With no image name, initials are built from locals, so an empty name or surname
                // gives an empty letter instead of an old one.
                user_img.setVisibility(View.GONE);
                text_name.setVisibility(View.VISIBLE);
                String name = userdetail.getData().get(0).getName();
                String surName = userdetail.getData().get(0).getSurName();
                String str_first = name != null && name.length() > 0 ? name.substring(0, 1) : "";
                String str_Second = surName != null && surName.length() > 0 ? surName.substring(0, 1) : "";
                namefirstletter.setText(str_first + " " + str_Second);
            }
        }
    }

    /**
     * Confirmation is not cancelable by tapping outside; only Yes (close drawer, then log out) or
     * Cancel ends it.
     */
    @OnClick(R.id.btn_logout)
    void logoutClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(R.string.logot);

        builder.setCancelable(false);
        builder.setPositiveButton(
                R.string.yes,
                (dialog, id) -> {
                    dialog.dismiss();
                    drawer_layout.closeDrawers();
                    logout();
                }
        );

        builder.setNegativeButton(
                R.string.cancel,
                (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Without a connection only the internet dialog is shown; otherwise the loader is shown and
     * the presenter sends the user id and device token.
     */
    private void logout() {
        // The loading dialog shown here is hidden in onSuccess(PostResponse).
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(true);
            logoutPresenter = new LogoutPresenterImplt(this);
            logoutPresenter.setlogout(String.valueOf(userdetail.getData().get(0).getId()), Prefs.getString("devicetoken", ""));
        }
    }

    /**
     * The only way to open the locked drawer; the same button also closes it.
     */
    @OnClick(R.id.next_btn)
    void onNextBtnClick() {
        setDrawer_layout();
    }

    @OnClick(R.id.ll_edit_profile)
    void ll_edit_profileClick() {
        Intent intent = new Intent(this, EditProfileActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.vehicle_info)
    void vehicle_infoClick() {
        Intent intent = new Intent(this, VehicleInfoActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.ll_pet)
    void ll_petClick() {
        Intent intent = new Intent(this, PetInformationActivity.class);
        startActivity(intent);

    }


    @OnClick(R.id.addition_user)
    void addition_userClick() {
        Intent intent = new Intent(this, AdditionalUserActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.help_feedback_layout)
    void help_feedbackClick() {
        Intent intent = new Intent(this, HelpFeedbackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.notification_layout)
    void notificationClick() {
        Intent intent = new Intent(this, NotificationPrefrencesActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.switch_property)
    void switch_propertyClick() {
        Intent intent = new Intent(this, SwitchPropertyActivity.class);
        startActivity(intent);
    }

    /**
     * A second view that opens the same help and feedback screen.
     */
    @OnClick(R.id.help_feedback)
    void help_feedback() {
        help_feedbackClick();
    }

    /**
     * Confirms deletion in a non-cancelable dialog before any request is sent.
     */
    @OnClick(R.id.delete_account)
    void deleteAccountOnClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setCancelable(false);
        builder.setMessage("Are you sure you would like to delete your account and profile from ".concat(getString(R.string.app_name).concat("?")));
        builder.setPositiveButton(
                R.string.yes,
                (dialog, id) -> {
                    dialog.dismiss();
                    drawer_layout.closeDrawers();
                    deleteUserProfile();
                }
        );

        builder.setNegativeButton(
                "No",
                (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Sends the first user's getUserId() as "user_id" through the third-party client; success
     * shows a final dialog whose Yes runs the normal logout, any other code shows the server's
     * message.
     */
    private void deleteUserProfile() {
        loadingDialog.show(false);
        HashMap<String, String> map = new HashMap<>();
        if (userdetail != null) {
            if (userdetail.getData() != null)
                map.put("user_id", userdetail.getData()
                        .get(0).getUserId());
        }
        RestClient.getthirdparty(false).deleteUserProfile(map, new Callback<QuickAccessModel>() {
            @Override
            public void success(QuickAccessModel postResponse, Response response) {
                loadingDialog.hide();
                // postResponse is read without a null check, so a null body would throw here.
                if (postResponse.getSuccess() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                    builder.setTitle("");
                    builder.setCancelable(false);
                    builder.setMessage(getString(R.string.account_deletion_message));
                    builder.setPositiveButton(
                            R.string.yes,
                            (dialog, id) -> {
                                dialog.dismiss();
                                logout();
                            }
                    );
                    builder.show();
                } else {
                    ViewUtils.showToast(HomeActivity.this, postResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(HomeActivity.this, error.getLocalizedMessage());
            }
        });
    }

    /**
     * Toggles the start-side drawer; the lock mode stops swipes but not these direct open and
     * close calls.
     */
    public void setDrawer_layout() {
        if (drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.closeDrawer(Gravity.START);
        } else {
            drawer_layout.openDrawer(Gravity.START);
        }
    }

    /**
     * Builds the three-page pager with tabs, starts on the News page and then attaches the tab
     * listener.
     */
    public void viewpager() {
        viewpager_adapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.container);
        // A limit of 3 keeps every page alive while switching between the three tabs.
        mViewPager.setOffscreenPageLimit(3);
        setupViewPager(mViewPager);
        tabLayout = findViewById(R.id.tab);
        tabLayout.setupWithViewPager(mViewPager);
        // Selecting page 1 before the listener is attached means the first selection does not
        // launch the feed screen.
        mViewPager.setCurrentItem(1);
        setupTabIcons();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches the page title set in setupViewPager, so renaming "News" there stops
                // this tab from opening the feed.
                if (tab.getText().toString().equalsIgnoreCase("News")) {
                    if (show_home) {
                        Intent intent = new Intent(HomeActivity.this, HomeFeedActivity.class);
                        startActivity(intent);
                    }

                } else {
                    // Any other tab re-arms the News tab, so the next visit to it opens the feed
                    // again.
                    show_home = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // You can leave this blank if you don't need functionality for unselected tabs
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Tapping the already-selected News tab always opens the feed, regardless of
                // show_home.
                if (tab.getText().toString().equalsIgnoreCase("News")) {
                    Intent intent = new Intent(HomeActivity.this, HomeFeedActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Lets a caller return to the News page without launching the feed: the flag is cleared before
     * the page change fires onTabSelected.
     */
    public void setview() {
        show_home = false;
        mViewPager.setCurrentItem(1);

    }

    /**
     * getTabAt only returns tabs after setupWithViewPager has created them from the adapter, so
     * this must run after that call.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    /**
     * Page order here fixes tab positions: 0 INFO, 1 News, 2 SERVICES, matching tabIcons and the
     * page index used by setview.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new InfoFragment(), "INFO");
        adapter.addFragment(new HomeFragment(), "News");
        adapter.addFragment(new ServicesFragment(), "SERVICES");
        viewPager.setAdapter(adapter);


    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Called by the logout presenter. Firebase is signed out first; a success code of "10" goes
     * through ViewUtils.logoutFromApp, any other code clears the login flag and starts the login
     * screen in a fresh task.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if (postResponse != null) {
            FirebaseAuth.getInstance().signOut();
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
            } else {
                Prefs.putBoolean("login", false);
                Intent intent = new Intent(this, LoginActivity.class);
                // Clearing the task removes this and older screens, so Back from the login screen
                // cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * Two parallel lists keep each page and its title at the same index; all pages must be added
     * before the adapter is set on the pager.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Called by the token presenter: "10" logs the user out; "1" stores the returned security
     * token as "accesstoken" and only then fills the drawer header.
     */
    @Override
    public void onSuccess(UpdateTokenResponse postResponse) {
        if (postResponse != null) {
            if (postResponse.getSuccess() != null && postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
            } else if (postResponse.getSuccess() != null && postResponse.getSuccess().equalsIgnoreCase("1")) {
                Prefs.putString("accesstoken", postResponse.getSecuritytoken());
                setimage(userdetail);
            }
        }
    }

    /**
     * Coordinates are stored as decimal strings in Prefs so other screens can read the last known
     * position.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            Prefs.putString("latitude", latitude);
            Prefs.putString("longitude", longitude);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Finishes the activity directly instead of calling super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Caches the Firebase user's uid and signs in anonymously only when there is no current user
     * and no uid is cached.
     */
    @Override
    public void onStart() {
        super.onStart();

        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            Prefs.putString("firebase_uid", currentUser.getUid());
        }
        // Sign in anonymously when no Firebase user is known yet.
        if (currentUser == null || currentUser.getUid().equalsIgnoreCase("")) {
            if (Prefs.getString("firebase_uid", "").equalsIgnoreCase("")) {
                loginToFirebaseAnonymously();
            }
        }
        // onStart runs on every return to the screen, so registration is guarded; it is undone
        // only in onDestroy, so events also arrive while stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The listener is bound to this activity, so a result arriving after the activity stops is not
     * delivered and no uid is stored.
     */
    private void loginToFirebaseAnonymously() {
        mAuth.signInAnonymously()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, store the signed-in user's uid
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (user != null) {
                            Prefs.putString("firebase_uid", user.getUid());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Removing updates stops the location manager from holding this destroyed activity as
            // a listener.
            locationManager.removeUpdates(this);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because it touches views; only the "userdetail" message
     * re-reads the cached login and refreshes header and drawer rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.message.equalsIgnoreCase("userdetail")) {
            userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
            setimage(userdetail);
            show_view();
        }
    }

    /**
     * Catches any exception from open_tool, such as a cached entry whose feature is null.
     */
    @OnClick(R.id.white_info)
    void white_infoClick() {

        try {
            open_tool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks through the cached "tool_tip" data for entries whose feature is "Menu"; the loop does
     * not stop early, so the last match wins. An empty name shows a toast; otherwise the file
     * opens in WebViewerActivity, with its tooltip-upload path passed as both docURL and bucket.
     */
    public void open_tool() {
        RulesPdfResponse rulesPdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (rulesPdfResponse != null) {
            if (rulesPdfResponse.getData() != null) {
                for (int i = 0; i < rulesPdfResponse.getData().size(); i++) {
                    if (rulesPdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Menu")) {
                        tooltip = rulesPdfResponse.getData().get(i).getFileName();
                    }
                }
            }
        }
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(this, getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(this, WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }

    }
}
