/*
 * Offers to add an additional user. One button opens AdditionalUserActivity with additional_walk
 * set to true and leaves this screen on the back stack. The other button goes to HomeActivity and
 * finishes this screen, so back does not return here.
 */
package com.taldato.app.view.activity.loginsignup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.view.activity.drawer.AdditionalUserActivity;
import com.taldato.app.view.activity.home.HomeActivity;

public class AdditionalUserSliderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_user_slider);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_add_additional_user)
    void onAdditionalUser() {

        Intent intent = new Intent(this, AdditionalUserActivity.class);
        intent.putExtra("additional_walk", true);
        startActivity(intent);
    }

    @OnClick(R.id.tv_do_later)
    void tvDoLater() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
