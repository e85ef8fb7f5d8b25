/*
 * Hosts the general news listing. Intent extras for category, type, user type and archive flag
 * feed NewGeneralFragment.newInstance, and on a fresh start that fragment goes into
 * frame_container and onto the back stack. Back pops any screen pushed over it and finishes when
 * only it remains.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.ticket.general.NewGeneralFragment;

public class NewsGeneralActivity extends AppCompatActivity {

    ViewUtils viewUtils;
    String type;
    String category;
    String usertype;
    String isArchive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_general);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        // getStringExtra returns null for any missing extra, and that null is passed on unchanged
        // to the fragment.
        category = getIntent().getStringExtra("category");
        type = getIntent().getStringExtra("type");
        usertype = getIntent().getStringExtra("userType");
        isArchive = getIntent().getStringExtra("is_archive");
        // Skipped on recreation, where the FragmentManager restores the fragment it already holds.
        if (savedInstanceState == null) {
        NewGeneralFragment generalFragment = NewGeneralFragment.newInstance(category, type, usertype, isArchive);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, generalFragment);
        transaction.addToBackStack(generalFragment.getClass().getSimpleName());
        transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentTransaction childFragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        // A count of 1 is the listing alone, so back finishes; 2 or more pops the top screen.
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            childFragmentManager.popBackStackImmediate();
            childFragmentTransaction.commit();
        } else
            finish();
    }
}
