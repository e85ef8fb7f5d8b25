/*
 * Hosts the insurance screens. It reads the category, type, user type and archive flag from the
 * intent and, on a fresh start, shows an InsuranceListingFragment in frame_container. Back first
 * closes the detail form of an InsuranceForwardFragment if that form is open, then pops fragments
 * until only the first remains, and then finishes.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.ticket.insurance.InsuranceForwardFragment;
import com.taldato.app.view.fragment.ticket.insurance.InsuranceListingFragment;

public class InsuranceActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    String category;
    String type;
    String userType;
    String isArchive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        category = getIntent().getStringExtra("category");
        userType = getIntent().getStringExtra("userType");
        type = getIntent().getStringExtra("type");
        isArchive = getIntent().getStringExtra("is_archive");
        // Fragments come back on their own after recreation, so the listing is added only when
        // there is no saved state.
        if (savedInstanceState != null) return;
        InsuranceListingFragment insuranceListingFragment = InsuranceListingFragment.newInstance(category, type, userType, isArchive);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, insuranceListingFragment);
        transaction.addToBackStack(insuranceListingFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The fragment's view fields are read directly below, so they must already be set while it
        // is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment instanceof InsuranceForwardFragment) {
            InsuranceForwardFragment forwardFragment = (InsuranceForwardFragment) fragment;
            // An open detail form is swapped back to the normal view and the press is consumed, so
            // the fragment stays on screen.
            if (forwardFragment.ll_fill_detail_view.getVisibility() == View.VISIBLE) {
                forwardFragment.ll_fill_detail_view.setVisibility(View.GONE);
                forwardFragment.ll_normal_view.setVisibility(View.VISIBLE);
                return;
            }
        }
        FragmentTransaction childFragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        // The listing itself is one back-stack entry: a count of 2 pops back to it, and a count of
        // 1 finishes.
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            childFragmentManager.popBackStackImmediate();
            childFragmentTransaction.commit();
        } else {
            finish();
        }
    }
}
