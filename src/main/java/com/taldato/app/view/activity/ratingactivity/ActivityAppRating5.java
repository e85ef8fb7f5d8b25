package com.taldato.app.view.activity.ratingactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.zendesk.sdk.requests.RequestActivity;

/**
 * Store rating reminder (HomeFragment: rating status 0 or 1, review active 2): rate the app in the
 * store, or decide later.
 */
public class ActivityAppRating5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_rating);
        ((TextView) findViewById(R.id.tv_rating_message)).setText("Please take a moment to rate the app in the store.");
        View rate = findViewById(R.id.tv_rate_now);
        View feedback = findViewById(R.id.tv_send_feedback);
        rate.setVisibility(View.VISIBLE);
        feedback.setVisibility(View.GONE);
        rate.setOnClickListener(v -> {
            ViewUtils.openPlayStoreAccount(this);
            finish();
        });
        feedback.setOnClickListener(v -> {
            startActivity(new Intent(this, RequestActivity.class));
            finish();
        });
        findViewById(R.id.tv_rating_later).setOnClickListener(v -> finish());
    }
}
