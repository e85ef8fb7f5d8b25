/*
 * Shows a fixed set of text pages in a ViewPager, with a Next button that moves one page on and
 * reads Done on the last page, and a Skip button. Done and Skip both go through openHome. openHome
 * reads the "first_login" extra of the starting intent to choose the next screen, and it clears
 * the task so back cannot return to the tour.
 */
package com.taldato.app.view.activity.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.ActivityAddPetSliderActivity;

/**
 * App tour: a few swipeable pages about the app's main parts. Skip, or Done on the last page, opens
 * HomeActivity, or after the first login's tour ("first_login") the walkthrough that follows it.
 */
public class ViewPagerActivity extends AppCompatActivity {
    /**
     * Each entry is one pager page. The adapter count and both last-page checks, for the button
     * label and for the click, come from this length, so adding an entry needs no other change.
     */
    static final String[] PAGES = {
            "Welcome! This short tour shows you around the app.",
            "Home: news, notices and the tiles for tickets, access control, facilities and more.",
            "Menu: edit your profile, vehicles, pets and additional users, or switch property.",
            "Help & Feedback: release notes, known bugs, legal notices and support."
    };
    ViewPager pager;
    TextView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tour);
        pager = findViewById(R.id.tour_pager);
        next = findViewById(R.id.tv_tour_next);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(ViewPagerActivity.this);
                page.setGravity(Gravity.CENTER);
                // setPadding takes pixels, not dp.
                page.setPadding(48, 48, 48, 48);
                page.setText(PAGES[position]);
                // The page view is also the key object returned to the pager. That is why
                // isViewFromObject compares by identity and destroyItem casts the object back to a
                // View.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four pages, position 3 shows "Done" and positions 0 to 2 show "Next".
                next.setText(position == PAGES.length - 1 ? "Done" : "Next");
            }
        });
        next.setOnClickListener(v -> {
            // Before the last page, a click moves one page on, which also fires onPageSelected to
            // update the label; on the last page it leaves the tour.
            if (pager.getCurrentItem() < PAGES.length - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                openHome();
            }
        });
        findViewById(R.id.tv_tour_skip).setOnClickListener(v -> openHome());
    }

    void openHome() {
        Intent intent = new Intent(this, getIntent().getBooleanExtra("first_login", false)
                ? ActivityAddPetSliderActivity.class : HomeActivity.class);
        // Clearing the task drops this screen and everything under it, so back from the next
        // screen leaves the app instead of reopening the tour.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
