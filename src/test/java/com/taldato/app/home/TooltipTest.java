/*
 * This Robolectric test taps four info icons and checks that each opens WebViewerActivity on its
 * own help PDF: one in the drawer, one on the dashboard, one on the INFO tab and one on the search
 * screen. opensHelp takes the last started viewer intent, compares its URL and fetches the
 * document. It then looks for the feature's help line, shows the viewer and checks the title. The
 * help documents sit on different hosts, so each expected URL is written out in full.
 */
package com.taldato.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.search.SearchActivity;
import com.taldato.app.view.fragment.home.HomeFragment;
import com.taldato.app.view.fragment.home.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The info icons of the menu, the dashboard, the INFO tab and search, each opening its help document. */
@RunWith(RobolectricTestRunner.class)
public class TooltipTest {

    /** The viewer the tap opened: its document comes from the file host and is the help of this feature. */
    private static void opensHelp(String feature, String url) throws IOException {
        Intent viewer = Home.started(WebViewerActivity.class);
        assertEquals(url, viewer.getStringExtra("docURL"));
        // The expected text is "(" + feature + ": how this part of the app works)", so for the
        // Search feature it looks for "(Search: how this part of the app works)".
        assertTrue(Home.fetch(url, "application/pdf").contains("(" + feature + ": how this part of the app works)"));
        // Every help viewer must carry the same title, Attachments, whatever the feature.
        assertEquals("Attachments", ((TextView) Home.show(viewer).findViewById(R.id.titleTxt)).getText().toString());
    }

    @Test
    public void eachInfoIconOpensItsHelpDocument() throws IOException {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.option_menu));
        // The menu's info icon sits inside the drawer, so the drawer is opened and drawn before
        // the icon is tapped.
        Home.draw(home);
        Home.tap(home.findViewById(R.id.black_info));
        opensHelp("Menu", "https://portal.example/public/uploads/tooltips/Menu.pdf");

        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.white_info));
        opensHelp("Homepage", "https://residents.portal.example/public/uploads/tooltips/Homepage.pdf");

        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(0).select();
        // option_image is the INFO page's info icon, reached after switching to tab 0; the search
        // screen's icon uses the same id.
        Home.tap(Home.page(home, InfoFragment.class).findViewById(R.id.option_image));
        opensHelp("Community info", "https://files.example/public/uploads/tooltips/Community-info.pdf");

        // The dashboard's search view is still tapped through Home.page while the INFO tab is
        // selected.
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.search_layout));
        SearchActivity search = App.follow(SearchActivity.class);
        Home.tap(search.findViewById(R.id.option_image));
        opensHelp("Search", "https://portal.example/public/uploads/tooltips/Search.pdf");
    }
}
