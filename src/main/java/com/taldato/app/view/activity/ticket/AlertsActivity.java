/*
 * Opens one of two alert forms in frame_container and picks it from a Prefs flag instead of an
 * intent extra. That flag must be written before this activity starts. The back handling treats
 * the form as the root of the back stack: back pops any screen added above it and finishes the
 * activity at the form.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.security.AddAnonymousFragment;
import com.taldato.app.view.fragment.security.AlertCommunityFragment;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Hosts one alert form, chosen by Prefs "anonmes" that the caller sets just before starting it:
 * true opens the anonymous tip-off, false the community alert.
 */
public class AlertsActivity extends AppCompatActivity {
    ViewUtils viewUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerts);
        // The status bar color is applied on every creation, including recreations that return
        // early below.
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        // After a recreation the fragment manager restores the form itself, and adding another
        // would stack a second copy.
        if (savedInstanceState != null) return;
        // The flag is read only here, so a later change does not switch a form that is already
        // open.
        Fragment fragment = Prefs.getBoolean("anonmes", false)
                ? AddAnonymousFragment.newInstance() : AlertCommunityFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, fragment);
        // The root itself is on the back stack, which makes the entry count one while only the
        // form is showing.
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A count above one means something covers the form, so that is popped; at the form itself
        // the activity closes.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
        } else {
            finish();
        }
    }
}
