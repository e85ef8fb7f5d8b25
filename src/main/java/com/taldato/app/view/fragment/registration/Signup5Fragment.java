/*
 * Shows the last signup screen as an activity. Both the done button and the back key mark the user
 * as no longer new in preferences, open LoginActivity and finish this screen.
 */
package com.taldato.app.view.fragment.registration;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.pixplicity.easyprefs.library.Prefs;

public class Signup5Fragment extends AppCompatActivity {

    public static Signup5Fragment newInstance() {
        return new Signup5Fragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_signup5);
        // Binding comes after setContentView because the binder looks the button up in the
        // window's content.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.done_signup)
    void already_regstClick() {
        Intent activityChangeIntent = new Intent(this, LoginActivity.class);

        Prefs.putBoolean("newuser", false);
        startActivity(activityChangeIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super handles the back press first, and the login screen is then started all the same.
        super.onBackPressed();
        Intent activityChangeIntent = new Intent( this, LoginActivity.class );

        Prefs.putBoolean("newuser", false);
        startActivity(activityChangeIntent);
        finish();
    }
}
