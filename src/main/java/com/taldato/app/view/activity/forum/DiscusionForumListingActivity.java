/*
 * Hosts one container and places the forum listing fragment in it on first creation. Back pops
 * fragments until only that first one remains, then finishes the activity.
 */
package com.taldato.app.view.activity.forum;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.forum.ForumListingFragment;

public class DiscusionForumListingActivity extends AppCompatActivity {
    ViewUtils viewUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discusion_forum);
        viewUtils=new ViewUtils(this);
        viewUtils.statusbarColor();
        // Skipped on recreation because the fragment manager restores the earlier fragment itself;
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ForumListingFragment fragment= ForumListingFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.frame_container, fragment);
            ft.addToBackStack(fragment.getClass().getSimpleName());
            ft.commit();
        }
    }

    public static DiscusionForumListingActivity newInstance() {
       return  new DiscusionForumListingActivity();
    }

    @Override
    public void onBackPressed() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getSupportFragmentManager();
        // The initial fragment was put on the back stack, so a count of 1 means only it remains,
        // and Back closes the activity instead of leaving an empty container.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ft.commit();
        } else {
            finish();
        }
    }
}
