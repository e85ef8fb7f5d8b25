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
 * First rating prompt (HomeFragment: rating status 0, review active 1): rate the app in the store, send
 * feedback through a support request, or decide later.
 */
public class ActivityAppRating1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_rating);
        ((TextView) findViewById(R.id.tv_rating_message)).setText(message());
        View rate = findViewById(R.id.tv_rate_now);
        View feedback = findViewById(R.id.tv_send_feedback);
        rate.setVisibility(offersRating() ? View.VISIBLE : View.GONE);
        feedback.setVisibility(offersFeedback() ? View.VISIBLE : View.GONE);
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

    String message() {
        return "Enjoying the app? Rate it in the store, or tell us what we can do better.";
    }

    /** Whether this prompt offers the store rating. */
    boolean offersRating() {
        return true;
    }

    /** Whether this prompt offers a feedback request. */
    boolean offersFeedback() {
        return true;
    }
}
