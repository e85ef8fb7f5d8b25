package com.taldato.app.view.fragment.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taldato.app.R;

/**
 * Maintenance notice opened by SplashActivity while the system is in maintenance; the only action
 * closes the app.
 */
public class ActivityOfflineCloseApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_close_app);
        findViewById(R.id.tv_close_app).setOnClickListener(v -> finishAndRemoveTask());
    }
}
