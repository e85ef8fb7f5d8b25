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
 * Feedback prompt (HomeFragment: rating status -1, review active 2): send feedback through a
 * support request, or decide later.
 */
public class ActivityAppRating4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_rating);
        ((TextView) findViewById(R.id.tv_rating_message)).setText("Tell us how we can make the app better for you.");
        View rate = findViewById(R.id.tv_rate_now);
        View feedback = findViewById(R.id.tv_send_feedback);
        rate.setVisibility(View.GONE);
        feedback.setVisibility(View.VISIBLE);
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
