/*
 * Picks the first screen shown at launch and opens it. onCreate sends a settings request through
 * the presenter and a rules request through RestClient. If the launch intent carries a
 * notificationType extra, it jumps straight to the matching screen. Settings results arrive in
 * onSuccess or onError, which lead to the maintenance screen, the update screen, or splash().
 * splash() waits one second and then opens home, access control or welcome, depending on the saved
 * login flag. The shared notification flag stops splash() from routing again once a notification
 * screen has opened, and a connectivity listener retries both requests once if the device was
 * offline at first.
 */
package com.taldato.app.view.activity.loginsignup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.firebasenotification.MyFirebaseInstanceIDService;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.splash.SplashSettingPresenter;
import com.taldato.app.presenters.splash.SplashSettingPresenterImplt;
import com.taldato.app.presenters.splash.SplashSettingView;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.splash.SplashSettingResponse;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.MailActivity;
import com.taldato.app.view.activity.notificationdetail.NotificationDetailActivity;
import com.taldato.app.view.activity.request_access.RequestActivity;
import com.taldato.app.view.activity.ticket.ApprovalActivity;
import com.taldato.app.view.activity.ticket.InsuranceActivity;
import com.taldato.app.view.activity.ticket.IssueReportActivity;
import com.taldato.app.view.activity.ticket.NewsGeneralActivity;
import com.taldato.app.view.activity.ticket.SecurityActivity;
import com.taldato.app.view.activity.ticket.VotingActivity;
import com.taldato.app.view.fragment.login.ActivityForceUpdate;
import com.taldato.app.view.fragment.login.ActivityOfflineCloseApp;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashActivity extends AppCompatActivity implements SplashSettingView, InternetConnectivityListener {
    @BindView(R.id.version)
    CustomTextView version;

    /**
     * Copies of the notification's requestid and requestType extras, forwarded to the detail
     * screens.
     */
    String gatepassid, requestype;

    Bitmap bitmap;
    ViewUtils viewUtils;

    /**
     * checkSystemSettings holds the maintenance result. internetOn becomes true once the settings
     * request has been sent. notification is true while a notification screen has been chosen, and
     * that makes splash() do nothing.
     */
    boolean checkSystemSettings, internetOn = false, notification = false;
    SplashSettingPresenter splashSettingPresenter;
    NotificationCompat.Builder builder;
    String id = "my_package_channel_1";
    Intent intent;


    /**
     * Obtained and registered in onResume.
     */
    InternetAvailabilityChecker mInternetAvailabilityChecker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //inject and initialize
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        // Prefs is initialised before the requests below, because their results and splash() read
        // and write Prefs.
        new Prefs.Builder().setContext(this).build();
        // When offline, this only shows the dialog and leaves internetOn false, so
        // onInternetConnectivityChanged sends the request later.
        splashsetting();

        Pdf();

        // Installs a VM policy with no checks enabled, replacing any VM policy set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());


        builder = new NotificationCompat.Builder(this, id);

        try {
            // Both calls share one try, so if the package lookup throws, sendRegistrationToServer
            // is skipped too.
            version.setText("Version " + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
            MyFirebaseInstanceIDService.sendRegistrationToServer();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("notificationType") != null) {

                String MessageType = bundle.getString("notificationType");
                // A non-numeric notificationType throws NumberFormatException here, because
                // nothing in onCreate catches it.
                int notificationType = Integer.parseInt(MessageType);

                gatepassid = bundle.getString("requestid");
                requestype = bundle.getString("requestType");
                bundle.getString("message");
                bundle.getString("image");
                // Set true for any nonzero type, and reset at the else below if no case matches.
                notification = notificationType != 0;

                Intent intent = null;

                // Type 0 opens nothing here and leaves routing to splash().
                if (notificationType != 0) {
                    // Types 12 to 15 and any other unlisted number match no case and leave intent
                    // null. Cases 1 and 2 differ only in the userType and notificationType extras,
                    // and cases 5, 7 and 8 build identical intents.
                    switch (notificationType) {
                        case 1: {
                            intent = new Intent(this, NotificationDetailActivity.class);
                            intent.putExtra("userType", "1");
                            intent.putExtra("requestid", gatepassid);
                            intent.putExtra("notificationType", "1");
                            intent.putExtra("requestType", requestype);
                            break;
                        }

                        case 2: {
                            intent = new Intent(this, NotificationDetailActivity.class);
                            intent.putExtra("userType", "2");
                            intent.putExtra("requestid", gatepassid);
                            intent.putExtra("notificationType", "2");
                            intent.putExtra("requestType", requestype);
                            break;
                        }

                        // The break sits after the block, so case 3 behaves exactly like case 4.
                        case 3: {
                            intent = new Intent(this, ChatActivity.class);
                        }

                        break;
                        case 4: {
                            intent = new Intent(this, ChatActivity.class);
                            break;
                        }
                        case 5: {
                            intent = new Intent(this, NotificationDetailActivity.class);
                            intent.putExtra("requestid", gatepassid);
                            intent.putExtra("requestType", requestype);
                            break;
                        }
                        case 6: {
                            // mail
                            intent = new Intent(this, MailActivity.class);
                            break;
                        }
                        case 7: {
                            intent = new Intent(this, NotificationDetailActivity.class);
                            intent.putExtra("requestid", gatepassid);
                            intent.putExtra("requestType", requestype);
                            break;
                        }
                        case 8: {
                            intent = new Intent(this, NotificationDetailActivity.class);
                            intent.putExtra("requestid", gatepassid);
                            intent.putExtra("requestType", requestype);
                            break;
                        }
                        case 9: {
                            // mail
                            intent = new Intent(this, MailActivity.class);
                            break;
                        }
                        case 10: {
                            // This screen receives the id under the key gatepassid, not requestid.
                            intent = new Intent(this, RequestActivity.class).putExtra("gatepassid", gatepassid);
                            break;
                        }

                        case 11: {
                            intent = new Intent(this, AccessControlActivity.class).putExtra("fromNotification", true);

                            break;
                        }


                        case 16: {
                            // Cases 16 to 21 each pass userType 1, type 0 and a category from 1 to
                            // 6 in that order, for example case 19 gives category 4 to
                            // VotingActivity.
                            intent = new Intent(this, NewsGeneralActivity.class).putExtra("userType", "1").putExtra("category", "1").putExtra("type", "0");
                            break;
                        }

                        case 17: {
                            intent = new Intent(this, IssueReportActivity.class).putExtra("userType", "1").putExtra("category", "3").putExtra("type", "0");
                            break;
                        }

                        case 18: {
                            intent = new Intent(this, ApprovalActivity.class).putExtra("userType", "1").putExtra("category", "2").putExtra("type", "0");
                            break;
                        }

                        case 19: {
                            intent = new Intent(this, VotingActivity.class).putExtra("userType", "1").putExtra("category", "4").putExtra("type", "0");
                            break;
                        }

                        case 20: {
                            intent = new Intent(this, InsuranceActivity.class).putExtra("userType", "1").putExtra("category", "5").putExtra("type", "0");
                            break;
                        }

                        case 21: {
                            intent = new Intent(this, SecurityActivity.class).putExtra("userType", "1").putExtra("category", "6").putExtra("type", "0");
                            break;
                        }
                        case 22: {
                            intent = new Intent(this, DiscusionForumListingActivity.class);
                            break;
                        }

                    }


                    // The chosen screen replaces this one, and notification stays true, so a later
                    // splash() call does not route a second time. For example, type 13 leaves
                    // intent null, notification becomes false, and onSuccess routes normally.
                    if (intent != null) {
                        startActivity(intent);
                        finish();
                    } else {
                        notification = false;
                    }

                }
            }
        }


    }

    /**
     * setIntent is not called, so getIntent() in splash() still returns the launching intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void splashsetting() {
        // Sets fullscreen before the connectivity check, so it applies whether or not the request
        // is sent.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {

            splashSettingPresenter = new SplashSettingPresenterImplt(this);
            // internetOn is set after the request is handed to the presenter, which blocks a
            // second request from the connectivity listener.
            splashSettingPresenter.setsplashsetting("EM_ANDROID");
            internetOn = true;
        }
    }


    //    attempting the application to start else finish
    public void splash() {


        // Skipped while a notification screen is opening. Otherwise routing runs on a separate
        // thread so the one-second pause does not block the UI thread.
        if (!notification) {
            Thread timerThread = new Thread() {
                public void run() {
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {

                        if (Prefs.getBoolean("login", false)) {
                            Intent it2;
                            Bundle bundle = getIntent().getExtras();
                            // A FRAG1 extra sends a logged-in user to access control with
                            // CLEAR_TOP instead of home.
                            if (bundle != null && Objects.requireNonNull(bundle).containsKey("FRAG1")) {
                                it2 = new Intent(getApplicationContext(), AccessControlActivity.class);
                                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            } else {
                                it2 = new Intent(SplashActivity.this, HomeActivity.class);
                            }

                            startActivity(it2);
                        } else {
                            Intent intent = new Intent(SplashActivity.this, WelcomeActivity.class);
                            startActivity(intent);
                        }
                        // Finishing removes the splash from the back stack in every branch.
                        finish();
                    }


                }
            };
            timerThread.start();

        }

    }


    /**
     * No progress indicator is shown, so both presenter progress callbacks are empty.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onSuccess(SplashSettingResponse splashSettingResponse) {
        // A null response does nothing, so no screen is opened.
        if (splashSettingResponse != null) {
            if (splashSettingResponse.getSystemSettings() != null) {
                // Only the value 1 means maintenance. Any other value, or missing systemSettings,
                // continues to the update check.
                if (splashSettingResponse.getSystemSettings().getTaldatoSystemMaintenance() == 1) {
                    checkSystemSettings = true;
                } else {
                    checkSystemSettings = false;
                }
            } else {
                checkSystemSettings = false;
            }
            if(checkSystemSettings){
                Intent intent = new Intent(SplashActivity.this,
                        ActivityOfflineCloseApp.class);
                startActivity(intent);
                finish();
            }
            else {
                // Missing update details, or an isSuccess that is null or false, skips the version
                // check and goes to splash().
                if (splashSettingResponse != null && splashSettingResponse.getAppupdatedetails() != null && splashSettingResponse.getAppupdatedetails().getIsSuccess() != null) {
                    if (splashSettingResponse.getAppupdatedetails().getIsSuccess()) {

                        try {
                            if (splashSettingResponse.getAppupdatedetails().getShow_update_icon() != null) {
                                // The version check runs only when show_update_icon is "1",
                                // compared ignoring case. Any other value goes to splash().
                                if (splashSettingResponse.getAppupdatedetails().getShow_update_icon().equalsIgnoreCase("1")) {

                                    // Versions are compared part by part as whole numbers. For
                                    // example, store "2.10" against installed "2.9" opens the
                                    // update screen. Equal versions go on to splash().
                                    String a_server_version = splashSettingResponse.getAppupdatedetails().getCurrentStoreVersion();
                                    String a_current_version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
                                    if (compareVersions(a_server_version, a_current_version) > 0) {
                                        // The whole response is stored as JSON in Prefs under
                                        // splashresponse before the update screen opens.
                                        Prefs.putString("splashresponse", new Gson().toJson(splashSettingResponse));

                                        Intent intent = new Intent(SplashActivity.this,
                                                ActivityForceUpdate.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        splash();
                                    }
                                } else {
                                    splash();
                                }

                            } else {
                                splash();
                            }
                        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                            e.printStackTrace();
                            splash();
                        }

                    } else {
                        splash();
                    }
                } else {
                    splash();
                }

            }


        }
    }


    /**
     * Returns -1, 0 or 1. Missing trailing parts count as 0, so "3.0" against "3" gives 0, and
     * "1.2" against "1.2.1" reaches i=2 with 0 < 1 and gives -1. A part that is empty or
     * non-numeric, as in "2..1", makes Integer.parseInt throw NumberFormatException, which
     * onSuccess catches.
     */
    private static int compareVersions(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public void onError(String errorMessage) {
        // A failed settings request still routes the user normally rather than stopping on the
        // splash.
        splash();
    }





    /**
     * Fetches the rules data with an empty query map and saves it in Prefs as JSON under tool_tip.
     * Offline, it calls the same internet dialog as splashsetting.
     */
    private void Pdf() {

        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {

            Map<String, String> qMap = new HashMap<>();

            RestClient.get(qMap).rule_regulation(new Callback<RulesPdfResponse>() {
                @Override
                public void success(RulesPdfResponse rulesPdf, Response response) {
                    // A null body leaves any earlier tool_tip value in place.
                    if (rulesPdf != null) {
                        Prefs.putString("tool_tip",new Gson().toJson(rulesPdf));

                    }
                }

                @Override
                public void failure(RetrofitError error) {
             // Only shows a toast, so routing is not affected by this failure.
             ViewUtils.showToast(SplashActivity.this, error.getLocalizedMessage());
                }



            });

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added on every resume, which keeps connectivity changes arriving while
        // the splash is visible.
        mInternetAvailabilityChecker = InternetAvailabilityChecker.getInstance();
        mInternetAvailabilityChecker.addInternetConnectivityListener(this);
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        // Only a change to connected acts, and only if the first attempt found no connection.
        if (isConnected) {
            // internetOn keeps the settings and rules requests from running again once they have
            // been sent, so later reconnects do not repeat them.
            if (!internetOn) {
                splashsetting();
                Pdf();
                internetOn = true;
            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
