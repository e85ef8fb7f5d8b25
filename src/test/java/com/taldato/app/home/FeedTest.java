/*
 * Checks two web-backed screens reached from Home. The News tab opens a feed of cards that loads
 * in pages as it scrolls, and a card opens its page in a web view. The ACCESS tile opens a
 * visitors page whose unlink form removes a cellphone number from visitor access. The feed test
 * expects 10 cards, then 15, then no more, and finally opens a card and the drawer. The access
 * test sends the form empty, then with a number that is not linked under the chosen country code,
 * then with a linked one. After that, a later ACCESS tap is expected to start the access control
 * screen.
 */
package com.taldato.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.new_homeview.FeedWebViewActivity;
import com.taldato.app.view.activity.new_homeview.HomeFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/** The news feed of the partner site, its pages, and the web page screen with its unlink form. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Waits for the grid to be visible and for the labelled tile to be bound, then taps the tile's
     * parent_lay view rather than the row itself.
     */
    private static void tile(HomeActivity home, String label) {
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        App.waitFor("tile " + label, () -> grid.getVisibility() == View.VISIBLE && Home.row(grid, label) != null);
        Home.tap(Home.row(grid, label).findViewById(R.id.parent_lay));
    }

    /** Picks the country in the picker the unlink form opens, types the number and sends the form. */
    private static void unlink(Dialog form, String country, String number) {
        Home.tap(form.findViewById(R.id.et_country_code));
        CountryCodeActivity picker = App.follow(CountryCodeActivity.class);
        RecyclerView countries = picker.findViewById(R.id.country_list);
        // The search box gets the name before " (": for example, "United Kingdom (+44)" gives
        // "United Kingdom".
        App.type(picker, R.id.search_country, country.substring(0, country.indexOf(" (")));
        App.waitFor(country, () -> Home.row(countries, country) != null);
        Home.tap(Home.row(countries, country).findViewById(R.id.countyr_lay));
        // The form's code field must show the part inside the brackets, from just after "(" to
        // before the last character, so "United Kingdom (+44)" gives "+44".
        assertEquals(country.substring(country.indexOf("(") + 1, country.length() - 1),
                App.texts(form.findViewById(R.id.et_country_code)).get(0));
        ((EditText) form.findViewById(R.id.edtContact)).setText(number);
        Home.tap(form.findViewById(R.id.tvUnLink));
    }

    @Test
    public void newsTabPagesThePartnerFeedAndACardOpensItsPage() throws IOException {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        TabLayout tabs = home.findViewById(R.id.tab);
        // Selecting tab 0 first makes the selection of tab 1 a change, so its listener runs and
        // the feed screen starts.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        HomeFeedActivity feed = App.follow(HomeFeedActivity.class);
        RecyclerView cards = feed.findViewById(R.id.rv_feed);
        // The first page holds 10 cards, and the first card's title, date and text are checked in
        // order.
        App.waitFor("the first page", () -> cards.getAdapter().getItemCount() == 10);
        assertEquals(List.of("A year-end message", "15-Dec 2024",
                "Thank you to everyone who made this year a good one for our community."), App.texts(Home.at(cards, 0)));

        cards.scrollToPosition(0);
        // Scrolling far past the end asks for the next page, which brings the count to 15.
        cards.scrollBy(0, 100_000);
        App.waitFor("the second page", () -> cards.getAdapter().getItemCount() == 15);
        assertEquals("Water-saving tips for summer", App.texts(Home.at(cards, 14)).get(0));
        cards.scrollBy(0, 100_000);
        App.waitFor("no third page", () -> true);
        assertEquals(15, cards.getAdapter().getItemCount());
        // With cards loaded, the no-data view stays gone.
        assertEquals(View.GONE, feed.findViewById(R.id.nodata).getVisibility());

        Home.tap(Home.row(cards, "Solar geysers explained"));
        FeedWebViewActivity page = App.follow(FeedWebViewActivity.class);
        String link = "https://www.partner-site.example/feed/solar-geysers-explained";
        // The page's WebView must have loaded the card's link, as recorded by its shadow.
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.imgWebView)).getLastLoadedUrl());
        assertEquals(List.of("Back", "Back to Newsfeed"), App.texts(page.getWindow().getDecorView()));
        // Fetching the same link directly checks that it serves HTML with the card's heading.
        assertTrue(Home.fetch(link, "text/html").contains("<h1>Solar geysers explained</h1>"));

        DrawerLayout drawer = feed.findViewById(R.id.drawer_layout);
        Home.tap(feed.findViewById(R.id.option_menu));
        // The drawer animates, so Home.draw runs frames before checking that it is open.
        Home.draw(feed);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("Rita Resident", App.texts(drawer.findViewById(R.id.tv_user_name)).get(0));
    }

    @Test
    public void accessPageUnlinksTheNumberAfterRefusingEmptyAndUnknownOnes() {
        HomeActivity home = App.login(Home.HILL, Home.HILL_PASSWORD);
        tile(home, "ACCESS");
        FeedWebViewActivity page = App.follow(FeedWebViewActivity.class);
        // The ACCESS tile opens the visitors page in the same web view screen that the feed uses.
        assertEquals("https://portal.example/access/visitors?host=HST000041",
                shadowOf((WebView) page.findViewById(R.id.imgWebView)).getLastLoadedUrl());

        Home.tap(page.findViewById(R.id.filter_image));
        Dialog form = ShadowDialog.getLatestDialog();
        // Sending the empty form gives a toast and leaves the form showing.
        Home.tap(form.findViewById(R.id.tvUnLink));
        assertEquals("Please enter your mobile number", App.toast());
        assertTrue(form.isShowing());
        // Under this country code the number is not linked, so the page stays open.
        unlink(form, "United Kingdom (+44)", "844000001");
        App.waitForToast("This cellphone number is not linked to your visitor access.");
        assertFalse(page.isFinishing());

        Home.tap(page.findViewById(R.id.filter_image));
        // The same number under the other country code is unlinked: the page finishes and the
        // access_control pref becomes false.
        unlink(ShadowDialog.getLatestDialog(), "South Africa (+27)", "844000001");
        App.waitForToast("Your cellphone number has been unlinked from visitor access.");
        assertTrue(page.isFinishing());
        assertFalse(Prefs.getBoolean("access_control", true));

        tile(home, "ACCESS");
        // With the flag now false, the tile starts AccessControlActivity; only its Intent is
        // checked, not the screen.
        Home.started(AccessControlActivity.class);
    }
}
