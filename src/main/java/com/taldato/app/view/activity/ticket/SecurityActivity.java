/*
 * Hosts the security listing. Intent extras for category, type, user type and archive flag are
 * passed to SecurityListFragment.newInstance, and on a fresh start the result goes into
 * frame_container and onto the back stack. Back pops screens pushed above it and finishes once it
 * is the only one.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.ticket.security.SecurityListFragment;

public class SecurityActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    String category;
    String type;
    String userType;
    String isArchive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        category = getIntent().getStringExtra("category");
        userType = getIntent().getStringExtra("userType");
        type = getIntent().getStringExtra("type");
        isArchive = getIntent().getStringExtra("is_archive");
        // A saved state means the fragment was already restored, so it is not added a second time.
        if (savedInstanceState != null) return;
        SecurityListFragment generalFragment = SecurityListFragment.newInstance(category, type, userType, isArchive);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, generalFragment);
        // Keeping the first fragment on the back stack is why back compares the count with 1
        // rather than 0.
        transaction.addToBackStack(generalFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentTransaction childFragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            childFragmentManager.popBackStackImmediate();
            childFragmentTransaction.commit();
        } else
            finish();
    }
}
