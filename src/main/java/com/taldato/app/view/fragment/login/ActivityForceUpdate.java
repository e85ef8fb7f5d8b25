package com.taldato.app.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.splash.Appupdatedetails;
import com.taldato.app.response.splash.SplashSettingResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.WelcomeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Update notice opened by SplashActivity when the store has a newer version. The details come from
 * Prefs "splashresponse"; "Later" is offered only when the update is not forced.
 */
public class ActivityForceUpdate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update);
        SplashSettingResponse response = new Gson().fromJson(Prefs.getString("splashresponse", ""), SplashSettingResponse.class);
        Appupdatedetails details = response != null ? response.getAppupdatedetails() : null;
        boolean forced = details != null && "1".equals(details.getForcedUpdate());

        TextView message = findViewById(R.id.tv_update_message);
        if (details != null && details.getUserMessage() != null) {
            message.setText(details.getUserMessage());
        }
        findViewById(R.id.tv_update_now).setOnClickListener(v -> ViewUtils.openPlayStoreAccount(this));
        View later = findViewById(R.id.tv_update_later);
        later.setVisibility(forced ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> {
            // Goes on where the splash screen would have gone.
            startActivity(new Intent(this, Prefs.getBoolean("login", false) ? HomeActivity.class : WelcomeActivity.class));
            finish();
        });
    }
}
