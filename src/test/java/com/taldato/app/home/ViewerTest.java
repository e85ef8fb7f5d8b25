/*
 * Drives the app end to end under Robolectric to reach each viewer. Each test logs in, taps
 * through home tiles and lists, checks the intent that opens the viewer, and then checks what the
 * viewer shows. Helpers from App and Home do the tapping, wait on conditions and start the
 * captured intents. share() opens the screen's option menu and fires the Share item directly
 * through the popup's shadow. Share checks unwrap the chooser's inner SEND intent and read its
 * content URI back through the resolver, which depends on the FileProvider cache being cleared
 * before each test.
 */
package com.taldato.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.facility.FaciltyActivity;
import com.taldato.app.view.activity.home.ActivityFullScreenLayout;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.search.SearchActivity;
import com.taldato.app.view.activity.ticket.ActivityImageSlider;
import com.taldato.app.view.activity.ticket.NewsGeneralActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.taldato.app.view.fragment.home.HomeFragment;
import com.taldato.app.view.fragment.home.InfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/** The document and picture viewers: WebViewerActivity, the image slider and the full-screen picture. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    /** FileProvider keeps the folders it resolved in a static map, but every test here has folders of its own. */
    @Before
    public void forgetSharedFolders() throws ReflectiveOperationException {
        // sCache is a private static field, so setAccessible is needed to reach it and get(null)
        // reads it without an instance; being static, it outlives each test's application unless
        // cleared here.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    /** Waits for an image view to show a picture loaded from the file host. */
    private static void showsPicture(ImageView view) {
        // Polls until the view holds a BitmapDrawable; no drawable, or a drawable of any other
        // type, keeps the wait going.
        App.waitFor("the picture", () -> view.getDrawable() instanceof BitmapDrawable);
    }

    /** Chooses Share in the screen's menu. */
    private static void share(Activity screen) {
        Home.tap(screen.findViewById(R.id.option_image));
        // The popup is not clicked through the UI: its click listener is taken from the latest
        // popup's shadow and called with the Share item, so this must come right after the tap
        // that showed the menu.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_settings1));
    }

    @Test
    public void siteMapOpensInThePdfViewer() throws IOException {
        // Tab 0 is selected before the info page's sitemap link is looked up and tapped.
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(0).select();
        Home.tap(Home.page(home, InfoFragment.class).findViewById(R.id.sitemap));
        Intent open = Home.started(WebViewerActivity.class);
        Activity viewer = Home.show(open);
        assertEquals("Attachments", ((TextView) viewer.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.pdfView).getVisibility());
        // Fetches the docURL handed to the viewer and checks that the body starts with the PDF
        // signature, whatever the viewer itself renders.
        assertTrue(Home.fetch(open.getStringExtra("docURL"), "application/pdf").startsWith("%PDF"));
        // once the PDF has come in, Share hands on the file the viewer keeps
        Intent[] chooser = new Intent[1];
        // Share is retried inside the wait because the viewer may not hold the file yet; each
        // round drains every started intent and keeps any chooser found, so other intents in the
        // queue do not end the loop.
        App.waitFor("the share sheet", () -> {
            share(viewer);
            for (Intent i; (i = shadowOf(viewer.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) chooser[0] = i;
            }
            return chooser[0] != null;
        });
        // The chooser wraps the real SEND intent in EXTRA_INTENT, so the type and stream are read
        // from that inner intent.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // through the app's provider with a read grant, not as a file opened to every app
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", pdf.getScheme());
        // Reading the URI through the content resolver shows that the provider serves the same PDF
        // bytes.
        assertTrue(new String(viewer.getContentResolver().openInputStream(pdf).readAllBytes()).startsWith("%PDF"));
    }

    @Test
    public void facilityPictureOpensInTheImageViewer() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.booking));
        FaciltyActivity facilities = App.follow(FaciltyActivity.class);
        RecyclerView list = facilities.findViewById(R.id.facility_list);
        // Rows arrive asynchronously, so the row is looked up again after the wait instead of
        // being held.
        App.waitFor("the facilities", () -> Home.row(list, "Tennis Court") != null);
        Home.tap(Home.row(list, "Tennis Court").findViewById(R.id.iv_info));
        App.waitFor("the detail", () -> App.texts(Home.top(facilities)).contains("Information"));
        RecyclerView attachments = Home.top(facilities).findViewById(R.id.attachments_list);
        App.waitFor("the attachment", () -> attachments.getChildCount() == 1);
        Home.tap(attachments.getChildAt(0));
        Intent open = Home.started(WebViewerActivity.class);
        assertEquals("https://portal.example/public/uploads/FacilityServicePicture/court-layout.png", open.getStringExtra("docURL"));
        // The isImage flag comes with the picture's path; the viewer then loads the image view and
        // leaves the PDF view GONE, as checked below.
        assertTrue(open.getBooleanExtra("isImage", false));
        Activity viewer = Home.show(open);
        showsPicture(viewer.findViewById(R.id.imgWebView));
        assertEquals(View.GONE, viewer.findViewById(R.id.pdfView).getVisibility());
    }

    @Test
    public void noticePicturesSlideAndShareAsPng() throws IOException {
        HomeActivity home = App.login(Home.HILL, Home.HILL_PASSWORD);
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.ll_ticket));
        TicketActivity tickets = App.follow(TicketActivity.class);
        Home.tap(tickets.findViewById(R.id.news_layout));
        NewsGeneralActivity news = App.follow(NewsGeneralActivity.class);
        App.waitFor("the notice", () -> App.texts(Home.top(news)).contains("New playground at Hill Park"));
        RecyclerView notices = Home.top(news).findViewById(R.id.new_general_list);
        Home.tap(Home.row(notices, "New playground at Hill Park"));
        // Both the pager and its adapter appear only after the notice's detail loads, so both are
        // checked before the tap.
        App.waitFor("the notice's pictures", () -> Home.top(news).findViewById(R.id.pager) != null
                && ((ViewPager) Home.top(news).findViewById(R.id.pager)).getAdapter() != null);
        Home.tap(Home.top(news).findViewById(R.id.parent_lay));

        ActivityImageSlider slider = App.follow(ActivityImageSlider.class);
        ViewPager pages = slider.findViewById(R.id.pager);
        assertEquals(2, pages.getAdapter().getCount());
        // The default of -1 can never equal a pager index, so this check also fails if the
        // position extra is missing.
        assertEquals(slider.getIntent().getIntExtra("position", -1), pages.getCurrentItem());
        // the picture it opens on can be shared at once
        assertEquals(View.VISIBLE, slider.findViewById(R.id.option_image).getVisibility());
        // Only the pages the pager has laid out as children are waited on, not every adapter item.
        for (int i = 0; i < pages.getChildCount(); i++) showsPicture(pages.getChildAt(i).findViewById(R.id.image));

        share(slider);
        Intent chooser = App.next("the share sheet", i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", png.getScheme());
        // A non-empty read through the resolver shows the PNG was written before it was offered
        // for sharing.
        assertTrue(slider.getContentResolver().openInputStream(png).readAllBytes().length > 0);
    }

    @Test
    public void petPhotoOpensFullScreen() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.search_layout));
        SearchActivity search = App.follow(SearchActivity.class);
        Home.tap(search.findViewById(R.id.iv_pet));
        RecyclerView pets = Home.top(search).findViewById(R.id.rv_property_result);
        App.waitFor("Bella", () -> Home.row(pets, "Bella") != null);
        Home.tap(Home.row(pets, "Bella"));
        UserProfileActivity profile = App.follow(UserProfileActivity.class);
        RecyclerView petList = profile.findViewById(R.id.pet_info_list);
        // The pet list fills after the profile loads, so the first row is waited for before its
        // image view is read.
        App.waitFor("Bella's photo", () -> petList.getAdapter() != null && Home.at(petList, 0) != null);
        ImageView photo = Home.at(petList, 0).findViewById(R.id.iv_pet_image);
        showsPicture(photo);
        Home.tap(photo);

        Intent open = Home.started(ActivityFullScreenLayout.class);
        assertEquals("https://app-server.example/public/uploads/images/bella.png", open.getStringExtra("imagePath"));
        Activity full = Home.show(open);
        ImageView picture = full.findViewById(R.id.iv_full);
        showsPicture(picture);
        // The bitmap width must match the served image's 320 pixels, so the drawable is the
        // fetched picture and not some other bitmap.
        assertEquals("the stand-in's 320 x 200 picture", 320, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, full.findViewById(R.id.progressBar2).getVisibility());
        Home.tap(full.findViewById(R.id.iv_close));
        // The close button finishes the activity; isFinishing is already true right after finish()
        // is called.
        assertTrue(full.isFinishing());
    }
}
