/*
 * Collects the sign-in, forgot-password and OTP inputs, checks them locally and hands each to its
 * own presenter. The presenters report back through showProgress, hideProgress, onError and one
 * onSuccess overload per response type. A successful login stores the session in Prefs and
 * replaces the task with the tour or home. A verified OTP stores the user details for the
 * registration screen. Only one of the two parts, sign-in or new user, is visible at a time.
 */
package com.taldato.app.view.activity.loginsignup;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.presenters.forgotpassword.sendmail.SendMailPresenterImplt;
import com.taldato.app.presenters.forgotpassword.sendmail.SendMailView;
import com.taldato.app.presenters.login.userlogin.LoginPresenterImplt;
import com.taldato.app.presenters.login.userlogin.LoginView;
import com.taldato.app.presenters.signup.verifyotp.VerifyOtpPresenterImplt;
import com.taldato.app.presenters.signup.verifyotp.VerifyOtpView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.signup.OTPUserResponse;
import com.taldato.app.view.activity.drawer.ViewPagerActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Sign-in screen: e-mail and password login and forgot password; for new users OTP verification
 * (pre-registered users) or plain registration. Prefs "newuser" picks the part shown first.
 */
public class LoginActivity extends AppCompatActivity implements LoginView, SendMailView, VerifyOtpView {
    /**
     * Container for the e-mail and password sign-in; it is hidden while the new-user part shows.
     */
    View ll_sign_in;
    View ll_new_user;
    EditText et_email;
    EditText et_password;
    EditText et_otp;
    /**
     * One loader is shared by the progress callbacks of all three presenters.
     */
    CustomLoaderDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        new ViewUtils(this).statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);

        ll_sign_in = findViewById(R.id.ll_sign_in);
        ll_new_user = findViewById(R.id.ll_new_user);
        et_email = findViewById(R.id.et_login_email);
        et_password = findViewById(R.id.et_login_password);
        et_otp = findViewById(R.id.et_otp);
        // Without a stored "newuser" flag, the sign-in part shows first.
        showPart(Prefs.getBoolean("newuser", false));

        findViewById(R.id.tv_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_forgot_password).setOnClickListener(v -> forgotPassword());
        findViewById(R.id.tv_verify_otp).setOnClickListener(v -> verifyOtp());
        findViewById(R.id.tv_register).setOnClickListener(v -> register());
        findViewById(R.id.tv_show_new_user).setOnClickListener(v -> showPart(true));
        findViewById(R.id.tv_show_sign_in).setOnClickListener(v -> showPart(false));
    }

    void showPart(boolean newUser) {
        ll_sign_in.setVisibility(newUser ? View.GONE : View.VISIBLE);
        ll_new_user.setVisibility(newUser ? View.VISIBLE : View.GONE);
    }

    void login() {
        String email = et_email.getText().toString().trim();
        // The password is sent as typed, without trimming, unlike the e-mail.
        String password = et_password.getText().toString();
        // checkEmail shows its own toast, so a bad e-mail just stops here and the password is not
        // checked.
        if (!checkEmail(email)) {
            return;
        }
        if (password.isEmpty()) {
            ViewUtils.showToast(this, "Please enter your password.");
            return;
        }
        // deviceType "2" and registerfrom "1" as updateDeviceToken sends them.
        new LoginPresenterImplt(this).setlogin(email, password, Prefs.getString("devicetoken", ""), "2", "1",
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    void forgotPassword() {
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The dialog starts with whatever is already in the sign-in e-mail field.
        input.setText(et_email.getText());
        new AlertDialog.Builder(this)
                .setTitle("Forgot password")
                .setMessage("Enter the e-mail address you registered with.")
                .setView(input)
                .setPositiveButton("Send", (dialog, which) -> {
                    String email = input.getText().toString().trim();
                    // An invalid address shows the toast and sends nothing. The dialog still
                    // closes, since AlertDialog buttons dismiss it, so the user must reopen it to
                    // retry.
                    if (checkEmail(email)) {
                        new SendMailPresenterImplt(this).sendemail(email);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    void verifyOtp() {
        String otp = et_otp.getText().toString().trim();
        if (otp.isEmpty()) {
            ViewUtils.showToast(this, "Please enter the OTP.");
            return;
        }
        // The presenter's answer arrives in the OTPUserResponse overload of onSuccess.
        new VerifyOtpPresenterImplt(this).setotp(otp);
    }

    /**
     * Plain registration: no details from an earlier OTP may prefill the form.
     */
    void register() {
        Prefs.remove("otp_response");
        Prefs.putBoolean("from_otp", false);
        startActivity(new Intent(this, RegisterationActivity.class));
    }

    private boolean checkEmail(String email) {
        // matches() tests the whole trimmed string against the platform's e-mail pattern, so any
        // extra text around an address fails.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ViewUtils.showToast(this, "Please enter a valid e-mail address.");
            return false;
        }
        return true;
    }

    @Override
    public void showProgress() {
        loadingDialog.show(false);
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        // A login counts as successful only when success is "1" and the data list has at least one
        // entry, because its first entry decides the next screen.
        if (loginResponse != null && "1".equals(loginResponse.getSuccess())
                && loginResponse.getData() != null && !loginResponse.getData().isEmpty()) {
            Gson gson = new Gson();
            // "login" marks the session. "loginresponse" holds the whole response and
            // "estateproperties" just its data list, both as Gson JSON.
            Prefs.putBoolean("login", true);
            Prefs.putString("loginresponse", gson.toJson(loginResponse));
            Prefs.putString("estateproperties", gson.toJson(loginResponse.getData()));
            // app_tour 0: the user has not seen the tour yet; the walkthrough follows it.
            Intent intent = new Intent(this, loginResponse.getData().get(0).getApp_tour() == 0
                    ? ViewPagerActivity.class : HomeActivity.class);
            // The extra is set for either target; ViewPagerActivity reads it to follow the tour
            // with the walkthrough.
            intent.putExtra("first_login", true);
            // Clearing the task removes this screen and anything under it, so back cannot return
            // to sign-in.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (loginResponse != null) {
            ViewUtils.showToast(this, loginResponse.getMessage());
        }
    }

    @Override
    public void onSuccess(PostResponse mailResponse) {
        if (mailResponse != null) {
            ViewUtils.showToast(this, mailResponse.getMessage());
        }
    }

    @Override
    public void onSuccess(OTPUserResponse userResponse) {
        if (userResponse == null) {
            return;
        }
        // Only success "1" opens registration; any other value shows the server's message and
        // stays on this screen.
        if ("1".equals(userResponse.getSuccess())) {
            // Signup1Fragment prefills the form from these, and Signup4 sends the OTP sign-up.
            Prefs.putString("otp_response", new Gson().toJson(userResponse));
            Prefs.putBoolean("from_otp", true);
            startActivity(new Intent(this, RegisterationActivity.class));
        } else {
            ViewUtils.showToast(this, userResponse.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        ViewUtils.showToast(this, error);
    }
}
