/*
 * Hosts the approval listing screen. It reads the category, type, user type, archive flag and
 * title type from the launching intent and, on a fresh start, places an ApprovalListingFragment
 * built from them into frame_container. Back presses pop fragments until only that first one is
 * left, then close the activity.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.ticket.approval.ApprovalListingFragment;

public class ApprovalActivity extends AppCompatActivity {

    ViewUtils viewUtils;
    String category;
    String type;
    String userType;
    String isArchive;
    String titleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        category = getIntent().getStringExtra("category");
        userType = getIntent().getStringExtra("userType");
        titleType = getIntent().getStringExtra("titleType");
        type = getIntent().getStringExtra("type");
        isArchive = getIntent().getStringExtra("is_archive");
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // it again would stack a duplicate.
        if (savedInstanceState != null) return;
        ApprovalListingFragment generalFragment = ApprovalListingFragment.newInstance(category, type, userType, isArchive,titleType);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, generalFragment);
        // The first fragment is itself on the back stack, so the count is 1 while it is the only
        // screen shown.
        transaction.addToBackStack(generalFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentTransaction childFragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        // With the listing plus one pushed screen the count is 2 and back pops to the listing; at
        // a count of 1 the activity finishes instead of leaving an empty container.
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            childFragmentManager.popBackStackImmediate();
            childFragmentTransaction.commit();
        } else
            finish();
    }
}
