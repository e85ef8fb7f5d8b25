/*
 * Shows a voting list screen inside one activity. The activity reads four string extras from its
 * intent, passes them to a new VotingListFragment and places it in frame_container. The back
 * button pops fragments off the back stack until one entry is left, then finishes the activity.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.ticket.voting.VotingListFragment;

public class VotingActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    String category, isArchive;
    String type;
    String userType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();


        category = getIntent().getStringExtra("category");
        type = getIntent().getStringExtra("type");
        userType = getIntent().getStringExtra("userType");
        isArchive = getIntent().getStringExtra("is_archive");

        // After recreation the fragment manager restores the earlier fragment and back stack, so
        // adding another here would show it twice.
        if (savedInstanceState != null) return;
        VotingListFragment mainFragment = VotingListFragment.newInstance(category,type,userType,isArchive);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, mainFragment);
        // Putting the first fragment on the back stack makes the count 1, so the back handler
        // finishes at 1 instead of popping to an empty container.
        ft.addToBackStack(mainFragment.getClass().getSimpleName());
        ft.commit();
    }

    @Override
    public void onBackPressed() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With two entries back returns to the list; with one the activity closes.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate();
            ft.commit();
        } else {
            finish();
        }
    }
}
