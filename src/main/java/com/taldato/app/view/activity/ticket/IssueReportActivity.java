/*
 * Hosts the issue report listing. It reads the category, type, user type and archive flag from the
 * intent and, on a fresh start, places a ReportListingFragment built from them in frame_container.
 * Back pops pushed fragments and finishes once only the listing is left.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.ticket.report.ReportListingFragment;

public class IssueReportActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    String category;
    String type;
    String userType;
    String isArchive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_report);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        category = getIntent().getStringExtra("category");
        userType = getIntent().getStringExtra("userType");
        type = getIntent().getStringExtra("type");
        isArchive = getIntent().getStringExtra("is_archive");
        // On recreation the FragmentManager restores the saved fragments, so adding here again
        // would duplicate the listing.
        if (savedInstanceState != null) return;
        ReportListingFragment reportListingFragment = ReportListingFragment.newInstance(category, type, userType, isArchive);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, reportListingFragment);
        transaction.addToBackStack(reportListingFragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentTransaction childFragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        // The listing is on the back stack too, so a count above 1 means some screen was pushed
        // over it.
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            childFragmentManager.popBackStackImmediate();
            childFragmentTransaction.commit();
        } else
            finish();
    }
}
