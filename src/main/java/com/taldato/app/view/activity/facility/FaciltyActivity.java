package com.taldato.app.view.activity.facility;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.view.fragment.facility.FacilityListingFragment;

/**
 * Facility booking: hosts FacilityListingFragment in frame_container. The detail, booking and web-form
 * screens are added over it on the back stack; back pops them, and finishes at the list.
 */
public class FaciltyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilty);
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            FacilityListingFragment fragment = FacilityListingFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragment);
            // The root is on the back stack, so the count is one at the root.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        } else {
            finish();
        }
    }
}
