/*
 * Entry screen for access control. Opened from a notification, it shows a message fragment at
 * once; otherwise it sends an authorisation request built from the stored login data and picks the
 * next screen from the reply. The presenter calls back into onSuccess, which touches fragments
 * only while isRunning is true (set in onResume, cleared in onPause); a reply that arrives while
 * paused is parked in userAuthorisationResponse and replayed by onResume. Each fragment is added
 * to frame_container with addToBackStack, and onBackPressed relies on that to decide when to
 * finish.
 */
package com.taldato.app.view.activity.accesscontrol;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.presenters.accesscontrol.authorisation.AuthorisationPresenterImplt;
import com.taldato.app.presenters.accesscontrol.authorisation.AuthorisationView;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.new_homeview.FeedWebViewActivity;
import com.taldato.app.view.fragment.accesscontrol.AccessMainFragment;
import com.taldato.app.view.fragment.accesscontrol.AccessMessageFragment;
import com.taldato.app.view.fragment.accesscontrol.AccessSliderFragment;
import com.taldato.app.view.fragment.accesscontrol.VisitorListFragment;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class AccessControlActivity extends AppCompatActivity implements AuthorisationView {

    ViewUtils viewUtils;
    /**
     * Starts false, so a reply that comes before the first onResume is parked rather than acted
     * on.
     */
    boolean isRunning = false;
    boolean fromNotification=false;
    /**
     * Holds at most one parked reply; a newer reply received while paused overwrites an older one.
     */
    UserAuthorisationResponse userAuthorisationResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_control);

        viewUtils = new ViewUtils(this);
        // Prefs must be built with this context before the Prefs.getString call below or the
        // Prefs.getBoolean call in onSuccess.
        new Prefs.Builder().setContext(this).build();

        viewUtils.statusbarColor();

        fromNotification =getIntent().getBooleanExtra("fromNotification",false);


        // The notification path makes no network call and never reaches onSuccess, which is why
        // the presenter is created only in the other branch.
        if(fromNotification){
            AccessMessageFragment accessDeatailFragment =
                    AccessMessageFragment.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.frame_container, accessDeatailFragment);
            fragmentTransaction.addToBackStack(accessDeatailFragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }else {
            // Requires a login response stored under "loginresponse" with at least one data entry;
            // the first entry's id is sent under both "user_id" and "userid", and the id number,
            // phone and country code go out empty.
            LoginResponse loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", loginResponse.getData().get(0).getId());
            map.put("userid", loginResponse.getData().get(0).getId());
            map.put("id_number", "");
            map.put("phone_number", "");
            map.put("country_code", "");

            AuthorisationPresenterImplt presenter = new AuthorisationPresenterImplt(this);
            presenter.authorisation(map);
        }
    }


    @Override
    public void onBackPressed() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first fragment is itself on the back stack, so a count of 1 means only the starting
        // screen is left; back then closes the activity instead of popping to an empty
        // frame_container.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            transaction.commit();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        // isRunning is set first so the replayed onSuccess acts on the reply instead of parking it
        // again; the field is cleared before the call so the reply is handled once.
        if (userAuthorisationResponse != null) {
            UserAuthorisationResponse pending = userAuthorisationResponse;
            userAuthorisationResponse = null;
            onSuccess(pending);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public void onSuccess(UserAuthorisationResponse userAuthorisationResponse) {
        // A reply that arrives while paused is kept and handled again on resume.
        // This also keeps the commits below between onResume and onPause.
        if (!isRunning) {
            this.userAuthorisationResponse = userAuthorisationResponse;
        }
        if (isRunning) {
            // Branches are tested in order: success "3" opens the slider with the whole reply as a
            // Serializable argument; otherwise showWebView 1 hands off to the web view activity;
            // otherwise the access_control pref chooses the visitor list or the main access
            // fragment.
            if (userAuthorisationResponse.getSuccess().equalsIgnoreCase("3")) {

                AccessSliderFragment accessContainer =
                        AccessSliderFragment.newInstance();

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.frame_container, accessContainer);
                fragmentTransaction.addToBackStack(accessContainer.getClass().getSimpleName());
                Bundle b = new Bundle();
                b.putSerializable("userAuthorisationResponse", userAuthorisationResponse);
                accessContainer.setArguments(b);
                fragmentTransaction.commit();

            } else if(userAuthorisationResponse.getShowWebView()==1){

                Intent intent = new Intent(this, FeedWebViewActivity.class);
                // The same URL goes under both "checkAuth" and "link"; the finish() that follows
                // removes this activity, so back from the web view does not return here.
                intent.putExtra("checkAuth", userAuthorisationResponse.getWebViewUrl());
                intent.putExtra("showDialog", true);
                intent.putExtra("link", userAuthorisationResponse.getWebViewUrl());
                startActivity(intent);
                finish();

            }else{
                if (Prefs.getBoolean("access_control", false)) {
                    VisitorListFragment accessDeatailFragment =
                            VisitorListFragment.newInstance(userAuthorisationResponse);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.frame_container, accessDeatailFragment);
                    fragmentTransaction.addToBackStack(accessDeatailFragment.getClass().getSimpleName());
                    // This branch uses commitAllowingStateLoss, so it does not throw if state has
                    // already been saved, unlike the plain commit() calls in the other branches.
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    AccessMainFragment accessDeatailFragment =
                            AccessMainFragment.newInstance(userAuthorisationResponse);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.frame_container, accessDeatailFragment);
                    fragmentTransaction.addToBackStack(accessDeatailFragment.getClass().getSimpleName());
                    fragmentTransaction.commit();
                }
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
