/*
 * A Robolectric test sends the forgot-password dialog twice. The first time it uses the e-mail
 * typed on the login screen; the second time it uses an address no account has. Each time it waits
 * for the toast the reply produces.
 */
package com.taldato.app.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.loginsignup.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void theServerSendsTheResetMailOrSaysNoAccountUsesTheAddress() {
        LoginActivity login = Account.loginScreen(false);
        App.type(login, R.id.et_login_email, App.RESIDENT);
        // Passing null keeps the address the dialog was prefilled with from the login screen.
        send(login, null);
        App.waitForToast("We have sent a link to reset your password to " + App.RESIDENT + ".");

        // An address that no account uses gets the server's refusal as a toast.
        send(login, "nobody@taldato.example");
        App.waitForToast("No account uses this e-mail address.");
    }

    /** Forgot password? -> the dialog, prefilled with the e-mail typed on the screen -> Send. */
    private static void send(LoginActivity login, String email) {
        App.click(login, R.id.tv_forgot_password);
        AlertDialog dialog = (AlertDialog) Account.dialog();
        EditText input = App.find(dialog.getWindow().getDecorView(), EditText.class);
        // The input is overwritten only when an address is given.
        if (email != null) input.setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
