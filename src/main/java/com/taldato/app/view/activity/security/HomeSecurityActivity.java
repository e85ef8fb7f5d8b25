package com.taldato.app.view.activity.security;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.security.SecurityFragment;

/**
 * Security hub, opened from the Home SECURITY tile and the "Panic Button" shortcut (no extras).
 * Hosts SecurityFragment and starts its location updates once the location permission it asks
 * for (request 101) is granted.
 */
public class HomeSecurityActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    SecurityFragment securityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_security);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        if (savedInstanceState != null) {
            securityFragment = (SecurityFragment) getSupportFragmentManager()
                    .findFragmentByTag(SecurityFragment.class.getSimpleName());
        }
        if (securityFragment == null) {
            securityFragment = SecurityFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, securityFragment, SecurityFragment.class.getSimpleName());
            // The hub is the first back stack entry; one entry means the hub is showing.
            transaction.addToBackStack(securityFragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // Fine or coarse location is enough for the network provider.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    securityFragment.getlocation();
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
        } else {
            finish();
        }
    }
}
