/*
 * Presents a single logout control. Tapping it plays a rotate animation, and when that ends the
 * stored user id and device token go to LogoutPresenterImplt. The presenter reports back through
 * the LogoutView callbacks onSuccess and onError, both of which hide the loader. On success the
 * screen either hands off to ViewUtils.logoutFromApp, or clears notifications, marks the user
 * logged out in preferences and restarts at LoginActivity in a fresh task.
 */
package com.taldato.app.view.activity.loginsignup;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.presenters.logout.LogoutPresenter;
import com.taldato.app.presenters.logout.LogoutPresenterImplt;
import com.taldato.app.presenters.logout.LogoutView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class ActivityForceLogout extends AppCompatActivity implements LogoutView {

    @BindView(R.id.tv_logout)
    RelativeLayout tv_logout;

    ViewUtils viewUtils;
    private CustomLoaderDialog loadingDialog;
    LogoutPresenter logoutPresenter;
    LoginResponse loginResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_logout);
        ButterKnife.bind(this);

        viewUtils = new ViewUtils(this);
        loadingDialog = new CustomLoaderDialog(this);

        viewUtils.statusbarColor();

        Gson gson = new Gson();
        String loginpost = Prefs.getString("loginresponse", "");
        // Parsed once here. logout later reads the id of the first data entry, so a login response
        // with at least one entry must already be stored.
        loginResponse = gson.fromJson(loginpost, LoginResponse.class);

    }


    @OnClick(R.id.tv_logout)
    void creation_centreClick() {
        Animation animRotate = AnimationUtils.loadAnimation(ActivityForceLogout.this, R.anim.rotate1);

        animRotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Logout starts only after the rotation finishes, so the animation always plays in
                // full before the request.
                logout();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tv_logout.startAnimation(animRotate);

    }

    private void logout() {

        // Without a connection, the internet dialog is shown and neither the loader nor the
        // request starts.
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
            return;
        }

        loadingDialog.show(true);

        // A new presenter is created for each attempt, with this activity as its view.
        logoutPresenter = new LogoutPresenterImplt(this);
        logoutPresenter.setlogout(String.valueOf(loginResponse.getData().get(0).getId()), Prefs.getString("devicetoken", ""));

    }

    @Override
    public void onSuccess(PostResponse loginResponse) {
        loadingDialog.hide();
        if (loginResponse != null) {

            // A success value of "10" delegates to ViewUtils.logoutFromApp. Any other value takes
            // the local sign-out path below.
            if (loginResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
            } else {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                Prefs.putBoolean("login", false);

                Intent in1 = new Intent(this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                // pressing back from LoginActivity cannot return to earlier screens.
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in1);
                finish();
            }
        }

    }

    @Override
    public void onError(String message) {
        // An error only hides the loader and shows the message, so the user stays here and can tap
        // again.
        loadingDialog.hide();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
