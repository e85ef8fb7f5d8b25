/*
 * Hosts the home screen. It adds HomeFeedFragment into fragmentHolder and fills a left navigation
 * drawer with the signed-in user's profile from the "loginresponse" preference. Drawer rows open
 * other activities, and some rows are shown or hidden from the stored estate properties and estate
 * feature flags. Swipe gestures on the drawer are locked, so only the menu buttons open or close
 * it. Logout and account deletion both go through confirmation dialogs. Deletion calls the REST
 * client directly and then logs out. The logout result comes back through the LogoutView onSuccess
 * callback, which sends the user to LoginActivity on a fresh task.
 */
package com.taldato.app.view.activity.new_homeview;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.logout.LogoutPresenter;
import com.taldato.app.presenters.logout.LogoutPresenterImplt;
import com.taldato.app.presenters.logout.LogoutView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.accesscontrol.QuickAccessModel;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.drawer.AdditionalUserActivity;
import com.taldato.app.view.activity.drawer.EditProfileActivity;
import com.taldato.app.view.activity.drawer.HelpFeedbackActivity;
import com.taldato.app.view.activity.drawer.NotificationPrefrencesActivity;
import com.taldato.app.view.activity.drawer.SwitchPropertyActivity;
import com.taldato.app.view.activity.drawer.VehicleInfoActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.pet.PetInformationActivity;
import com.taldato.app.view.fragment.home.HomeFeedFragment;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeFeedActivity extends AppCompatActivity implements LogoutView {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.option_menu)
    TextView option_menu;
    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.tv_user_name)
    CustomTextView tv_user_name;
    @BindView(R.id.ll_pet)
    RelativeLayout ll_pet;
    @BindView(R.id.tv_user_mail)
    CustomTextView tv_user_mail;
    @BindView(R.id.tv_user_estatename)
    CustomTextView tv_user_estatename;
    @BindView(R.id.switch_property)
    RelativeLayout switch_property;
    @BindView(R.id.addition_user)
    RelativeLayout addition_user;

    @BindView(R.id.text_name)
    LinearLayout text_name;
    @BindView(R.id.namefirstletter)
    CustomTextView namefirstletter;

    /**
     * Initials used when the image field is an empty string. They start empty and keep that value
     * for any name part that is null or empty.
     */
    String first = "", second = "";
    ViewUtils viewUtils;

    private CustomLoaderDialog loadingDialog;
    LogoutPresenter logoutPresenter;
    /**
     * Stored list of the user's estate properties, parsed by show_view.
     */
    List<Datum> data;
    /**
     * Parsed from JSON preferences in onCreate. It is null when the preference is absent, so every
     * reader checks it first.
     */
    LoginResponse userdetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_feed);
        ButterKnife.bind(HomeFeedActivity.this);
        viewUtils = new ViewUtils(HomeFeedActivity.this);
        viewUtils.statusbarColor();

        loadingDialog = new CustomLoaderDialog(HomeFeedActivity.this);
        // Locked closed blocks swipe gestures only. openDrawer and closeDrawer from code still
        // work.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        HomeFeedFragment homeFeedFragment = HomeFeedFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragmentHolder, homeFeedFragment);
        // The back-stack entry is named by the fragment's simple class name. onBackPressed
        // finishes the activity instead of popping this entry.
        fragmentTransaction.addToBackStack(homeFeedFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
        // Both calls read userdetail, so they must run after it is parsed above.
        show_view();
        setimage(userdetail);
    }

    public void show_view() {
        Gson gson = new Gson();
        String json = Prefs.getString("estateproperties", "");
        // The anonymous TypeToken subclass keeps the List<Datum> element type, which Gson needs to
        // build Datum objects rather than maps.
        Type type = new TypeToken<List<Datum>>() {
        }.getType();
        data = gson.fromJson(json, type);
        // A missing preference parses to null and leaves switch_property at its layout default.
        // With two or more properties the row is shown; with one it is hidden.
        if (data != null) {
            if (data.size() > 1) {
                switch_property.setVisibility(View.VISIBLE);
            } else {
                switch_property.setVisibility(View.GONE);
            }
        }
        if (userdetail != null && userdetail.getData() != null && userdetail.getData().size() > 0) {
            // Accounts whose residence type is "add_user" never see the additional-users row. For
            // other accounts, the estate's additional-user feature must equal "1".
            // getEstatefeature() is expected to be non-null here.
            if ("add_user".equalsIgnoreCase(userdetail.getData().get(0).getResidenceType())) {
                addition_user.setVisibility(View.GONE);
            } else {
                if ("1".equalsIgnoreCase(userdetail.getData().get(0).getEstatefeature().getAdditionalUser())) {
                    addition_user.setVisibility(View.VISIBLE);
                } else {
                    addition_user.setVisibility(View.GONE);
                }
            }

            // The pet row follows the estate's pet-approvals flag in the same way: "1" shows it,
            // anything else hides it.
            if ("1".equalsIgnoreCase(userdetail.getData().get(0).getEstatefeature().getPetApprovals())) {
                ll_pet.setVisibility(View.VISIBLE);
            } else {
                ll_pet.setVisibility(View.GONE);
            }
        }
    }

    public void setimage(LoginResponse userdetail) {
        if (userdetail != null && userdetail.getData() != null && userdetail.getData().size() > 0) {
            tv_user_name.setText(userdetail.getData().get(0).getName() + " " + userdetail.getData().get(0).getSurName());
            // For example, property number 12 in an estate named Oak displays "#12 Oak".
            tv_user_estatename.setText("#" + userdetail.getData().get(0).getPropertyNumber() + " " + userdetail.getData().get(0).getEstatename());
            tv_user_mail.setText(userdetail.getData().get(0).getEmail());

            // There are three cases. A non-empty image loads the photo. An empty image string
            // builds initials into the fields. A null image builds initials into local variables.
            if (userdetail.getData().get(0).getImage() != null) {
                if (!userdetail.getData().get(0).getImage().equalsIgnoreCase("")) {
                    user_img.setVisibility(View.VISIBLE);
                    text_name.setVisibility(View.GONE);

                    // Skips loading when the activity is finishing, and uses the application
                    // context so the request isn't tied to this activity's lifecycle.
                    if (!isFinishing()) {
                        // The stored image value is a file name appended to a fixed uploads base
                        // path.
                        Glide.with(getApplicationContext()).load("https://files.example/public/uploads/" + userdetail.getData().get(0).getImage())
                                .into(user_img);
                    }
                } else {
                    user_img.setVisibility(View.GONE);
                    text_name.setVisibility(View.VISIBLE);

                    if (userdetail.getData().get(0).getName() != null && userdetail.getData().get(0).getName().length() > 0) {
                        first = userdetail.getData().get(0).getName().substring(0, 1);
                    }

                    if (userdetail.getData().get(0).getSurName() != null && userdetail.getData().get(0).getSurName().length() > 0) {
                        second = userdetail.getData().get(0).getSurName().substring(0, 1);
                    }

                    // The first letter of each name is joined by a space. For example, a name
                    // starting with A and a surname starting with B gives "A B"; a missing surname
                    // gives "A ".
                    namefirstletter.setText(first + " " + second);
                }
            } else {
                user_img.setVisibility(View.GONE);
                text_name.setVisibility(View.VISIBLE);
                String name = userdetail.getData().get(0).getName();
                String surName = userdetail.getData().get(0).getSurName();
                String first = (name != null && name.length() > 0) ? name.substring(0, 1) : "";
                String second = (surName != null && surName.length() > 0) ? surName.substring(0, 1) : "";
                namefirstletter.setText(first + " " + second);
            }

        }
    }


    @OnClick(R.id.option_menu)
    void onSkipClick() {
        // The drawer toggles only when the rotation animation ends, so a second tap mid-animation
        // restarts the animation before any toggle happens.
        Animation animation = AnimationUtils.loadAnimation(HomeFeedActivity.this, R.anim.rotate1);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setDrawer_layout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        option_menu.startAnimation(animation);
    }


    public void setDrawer_layout() {


        // The same toggle serves both menu buttons: if open, close; otherwise open.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else {
            drawer_layout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always closes the whole activity, even when the drawer is open or the fragment back
        // stack has entries.
        finish();
    }

    private void logout() {

        // With no connection, only the internet dialog appears and no request is made.
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(true);
            logoutPresenter = new LogoutPresenterImplt(this);
            // Sends the first data entry's id as a string together with the stored device token,
            // so userdetail must be non-null with at least one entry.
            logoutPresenter.setlogout(String.valueOf(userdetail.getData().get(0).getId()), Prefs.getString("devicetoken", ""));
        }
    }

    @OnClick(R.id.rv_left)
    void onNextBtnClick() {
        setDrawer_layout();
    }


    @OnClick(R.id.ll_edit_profile)
    void ll_edit_profileClick() {
        Intent in = new Intent(HomeFeedActivity.this, EditProfileActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.vehicle_info)
    void vehicle_infoClick() {
        Intent in = new Intent(HomeFeedActivity.this, VehicleInfoActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.ll_pet)
    void ll_petClick() {
        Intent in = new Intent(HomeFeedActivity.this, PetInformationActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.addition_user)
    void addition_userClick() {
        Intent in = new Intent(HomeFeedActivity.this, AdditionalUserActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.help_feedback)
    void help_feedbackClick() {
        Intent in = new Intent(HomeFeedActivity.this, HelpFeedbackActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.notification)
    void notificationClick() {
        Intent in = new Intent(HomeFeedActivity.this, NotificationPrefrencesActivity.class);
        startActivity(in);
    }


    @OnClick(R.id.switch_property)
    void switch_propertyClick() {
        Intent in = new Intent(HomeFeedActivity.this, SwitchPropertyActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.help_feedback)
    void help_feedback() {
        help_feedbackClick();
    }

    @OnClick(R.id.logout)
    void logoutClick() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeFeedActivity.this);
        alertDialog.setTitle("");
        alertDialog.setMessage(R.string.logot);
        // The dialog is dismissed and the drawer closed before the request, so the loader is the
        // only visible state while logout runs.
        alertDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            drawer_layout.closeDrawers();
            logout();
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    @OnClick(R.id.deleteAccount)
    void deleteAccountOnClick() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeFeedActivity.this);
        alertDialog.setTitle("");
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Are you sure you would like to delete your account and profile from ".concat(getString(R.string.app_name).concat("?")));
        // The confirmation cannot be cancelled by tapping outside it, so only Yes or No closes it.
        alertDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            drawer_layout.closeDrawers();
            deleteUserProfile();
        });
        alertDialog.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        alertDialog.show();

    }

    private void deleteUserProfile() {
        loadingDialog.show(false);
        HashMap map = new HashMap<>();

        // Uses getUserId, not the getId used by logout. Without login data an empty map is still
        // sent.
        if (userdetail != null && userdetail.getData() != null) {
            map.put("user_id", userdetail.getData().get(0).getUserId());
        }

        RestClient.getthirdparty(false).deleteUserProfile(map, new Callback<QuickAccessModel>() {
            @Override
            public void success(QuickAccessModel postResponse, Response response) {
                loadingDialog.hide();
                // Here success is compared as the number 1, unlike the string comparison on
                // PostResponse in onSuccess.
                if (postResponse.getSuccess() == 1) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeFeedActivity.this);
                    alertDialog.setTitle("");
                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(getString(R.string.account_deletion_message));
                    // After deletion the notice cannot be dismissed any other way, and confirming
                    // runs the normal logout request.
                    alertDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
                        dialog.dismiss();
                        logout();
                    });
                    alertDialog.show();
                } else {
                    ViewUtils.showToast(HomeFeedActivity.this, postResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed call only hides the loader and shows no message.
                loadingDialog.hide();
            }
        });
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if (postResponse != null) {
            // A success value of "10" hands off to ViewUtils.logoutFromApp. Any other value,
            // including a failure code, runs the local logout below.
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
            } else {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Clears every notification the app has posted, then marks the user logged out.
                notificationManager.cancelAll();
                Prefs.putBoolean("login", false);
                Intent intent = new Intent(HomeFeedActivity.this, LoginActivity.class);
                // These flags start LoginActivity in a fresh task with the old screens removed, so
                // Back cannot return to the home screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onError(String message) {

    }

    /**
     * The loading state is shown through loadingDialog rather than these callbacks.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
