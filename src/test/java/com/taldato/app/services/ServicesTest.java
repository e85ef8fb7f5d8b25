/*
 * Robolectric tests that drive the services part of the app after login: the SERVICES tab's
 * category grid, a category's provider list with its call and quote buttons, the quote form with a
 * photo and a PDF, a quote request to several providers, and the join-as-a-pro form. Each test
 * starts from servicesTab(), which logs in as the resident and waits for the category grid. Every
 * tap goes through tap(), which runs the main looper so that work posted by a click handler
 * finishes before the next check. New screens are picked up with App.follow. Outgoing intents to
 * the dialer, gallery, file picker or browser are taken with App.next and checked but not started.
 * The helpers provider and choose throw an AssertionError naming what they could not find.
 */
package com.taldato.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.services.QuoteActivity;
import com.taldato.app.view.activity.services.ServiceProviderListActivity;
import com.taldato.app.view.activity.services.ServicesProviderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * performClick runs the click listener at once, but anything the listener posts, such as a
     * started activity, a shown dialog or a toast, only happens when the main looper is idled.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads from the window's decor view rather than the content view, so the toolbar and list
     * rows are included as well as the form fields.
     */
    private static List<String> texts(Activity screen) {
        return App.texts(screen.getWindow().getDecorView());
    }

    /** From the start: the resident logs in and opens the SERVICES tab; its categories have loaded. */
    private static HomeActivity servicesTab() {
        // Tab index 2 of the TabLayout is taken to be the SERVICES tab.
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(2).select();
        GridView grid = home.findViewById(R.id.gridServiceList);
        // The wait is met only when the grid holds exactly six categories, so this test setup
        // depends on the category count the app loads.
        App.waitFor("the service categories", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);
        // One more idle lets the grid lay out its children; category() reaches each cell through
        // getChildAt, which only covers laid-out views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps a category of a grid and waits for its providers. */
    private static ServiceProviderListActivity category(GridView grid, int position, int providers) {
        // The grid child at the same index as the adapter position is passed as the clicked view,
        // so this works only while the wanted cell is among the laid-out children. The row id is
        // set to the position as well.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // idleFor advances the looper clock by one second, so any click handling the app posts
        // with a short delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServiceProviderListActivity list = App.follow(ServiceProviderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.lstServiceProvider);
        // Waits for exactly the given number of provider rows, so a list that holds more providers
        // than expected never satisfies the wait.
        App.waitFor("the providers", () -> rows.getChildCount() == providers);
        return list;
    }

    /**
     * Scans only the RecyclerView's attached children, so a provider scrolled out of view is not
     * found. A row matches when one of its texts equals the name exactly, because List.contains
     * compares whole strings.
     */
    private static View provider(ServiceProviderListActivity list, String name) {
        RecyclerView rows = list.findViewById(R.id.lstServiceProvider);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (App.texts(rows.getChildAt(i)).contains(name)) return rows.getChildAt(i);
        }
        throw new AssertionError("no provider " + name + " in " + App.texts(rows));
    }

    /** Chooses an entry of the drop-down list the form shows. */
    private static void choose(int position) {
        // The drop-down opens in its own window, not in the activity's view tree, so every root
        // view known to WindowManagerGlobal is searched for the listViewAltApp list.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ListView list = windows.getRootView(name).findViewById(R.id.listViewAltApp);
            if (list != null) {
                // The clicked view is built afresh from the adapter for that position and is not
                // attached to the list; only the position and id matter to the item listener.
                list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drop-down shown");
    }

    /** The view of the screen on top in fragmentHolder. */
    private static View top(QuoteActivity screen) {
        // The last fragment in the manager's list is taken as the one on top. An empty list throws
        // IndexOutOfBoundsException, and requireView throws if that fragment has no view yet.
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    @Test
    public void servicesTabListsACategorysProvidersToCallOrAskForAQuote() {
        GridView grid = servicesTab().findViewById(R.id.gridServiceList);
        // Category 0 is the first grid cell, Plumbing, which is expected to list two providers.
        ServiceProviderListActivity plumbing = category(grid, 0, 2);
        // Both providers must show: the first with its contact person and number, the second with
        // its e-mail address.
        assertTrue(texts(plumbing).containsAll(List.of("Plumbing", "FlowRight Plumbing", "Peter Pipes", "115550501",
                "Drip Stop Plumbers", "drip@providers.example")));

        // Granting CALL_PHONE beforehand lets the call button send ACTION_CALL straight away, as
        // the asserts below expect, instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(provider(plumbing, "Drip Stop Plumbers").findViewById(R.id.call));
        // The predicate accepts any intent, so the first intent started after the tap is taken as
        // the dialer's.
        Intent call = App.next("the dialer", i -> true);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number belongs to Drip Stop Plumbers. It differs from the first provider's
        // 115550501, which shows that the row's own number is dialled.
        assertEquals("tel:115550502", call.getDataString());

        // The row is looked up again by name rather than reusing the earlier view, in case the
        // list rebound its rows.
        tap(provider(plumbing, "Drip Stop Plumbers").findViewById(R.id.get_quote));
        Intent quote = App.next("QuoteActivity", i -> true);
        assertEquals(QuoteActivity.class.getName(), quote.getComponent().getClassName());
    }

    /** The resident asks for a quote with a photo and a PDF; the form refuses to send before it is filled in. */
    @Test
    public void getAQuoteWithAPhotoAndAPdfThenSeeThePartners() throws IOException {
        // This is the get_quote button on the SERVICES tab itself, not the one in a provider row.
        tap(servicesTab().findViewById(R.id.get_quote));
        QuoteActivity form = App.follow(QuoteActivity.class);
        // The form's categories are treated as loaded once a dialog has been shown and then
        // dismissed.
        App.waitFor("the categories", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // With nothing filled in, the form names the first missing entry. The taps below show the
        // order of checks: the service, then when it is needed, then the disclaimer.
        tap(form.findViewById(R.id.iv_get_quotes));
        assertEquals("Please tell us what you need?", App.toast());
        tap(form.findViewById(R.id.tvSelectService));
        // Picks the first entry of the service drop-down.
        choose(0);
        tap(form.findViewById(R.id.iv_get_quotes));
        assertEquals("Please tell us when do you need it?", App.toast());
        tap(form.findViewById(R.id.tvSelectWhenNeeded));
        // Picks the second entry of the when-needed drop-down.
        choose(1);
        App.type(form, R.id.quote_detail, "The geyser in the roof is leaking.");
        tap(form.findViewById(R.id.iv_get_quotes));
        assertEquals("Please accept the disclaimer.", App.toast());
        ((CheckBox) form.findViewById(R.id.accept_disclaimer)).setChecked(true);

        // The gallery and the file picker hand back a picture and a PDF.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A real 40x30 PNG is written into the cache directory because the cursor below points the
        // photo's MediaStore DATA column at this file path.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(form.getCacheDir(), "geyser.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png.toByteArray());
        }
        // System.nanoTime in the URI gives each run its own photo address.
        Uri photo = Uri.parse("content://gallery/images/" + System.nanoTime());
        Uri pdf = Uri.parse("content://documents/quote-plan.pdf");
        ShadowContentResolver resolver = shadowOf(form.getContentResolver());
        resolver.registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // The PDF stream is just a short byte string that begins with the PDF header.
        resolver.registerInputStream(pdf, new ByteArrayInputStream("%PDF-1.4 roof plan".getBytes()));
        // A one-row cursor with only the DATA column lets a query on the photo URI resolve to the
        // cached file's path.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{file.getPath()}});
        resolver.setCursor(photo, row);

        tap(form.findViewById(R.id.tvUpLoadImg));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery));
        // Only a GET_CONTENT intent is accepted, so any other intent the tap sends is skipped.
        Intent gallery = App.next("the gallery", i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        // receiveResult delivers RESULT_OK with the photo URI to the form, as the gallery would.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        RecyclerView attachments = form.findViewById(R.id.horiImgCapturing);
        // After one photo the attachment list holds two items, and after the PDF it holds three,
        // so the list keeps one item besides the files.
        App.waitFor("the photo upload", () -> attachments.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first attachment cell opens the source dialog again; this time its PDF
        // button is used.
        tap(attachments.getChildAt(0).findViewById(R.id.relative_lay));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pdf));
        // The file picker is recognised by its application/pdf MIME type.
        Intent picker = App.next("the file picker", i -> "application/pdf".equals(i.getType()));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pdf));
        App.waitFor("the PDF upload", () -> attachments.getAdapter().getItemCount() == 3);

        // Clears the validation toasts shown above, so only a toast from the next tap can meet the
        // wait.
        ShadowToast.reset();
        tap(form.findViewById(R.id.iv_get_quotes));
        App.waitForToast("Your quote request has been sent. Service providers will contact you soon.");
        // The success screen is a fragment pushed on top in the form, which is found through
        // top().
        App.waitFor("the success screen", () -> App.texts(top(form)).contains("Okay"));

        // The below view on the success screen leads to the partners screen, which is also read
        // through top().
        tap(top(form).findViewById(R.id.below));
        assertTrue(App.texts(top(form)).contains("Our Partners"));
        tap(top(form).findViewById(R.id.iv_kaunda_click));
        Intent browser = App.next("the browser", i -> true);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
    }

    /** Quotes are asked of the providers ticked in a category; with none ticked nothing is sent. */
    @Test
    public void requestQuotesFromSeveralProvidersOfACategory() {
        // request_quotes opens a separate category screen with a grid of its own.
        tap(servicesTab().findViewById(R.id.request_quotes));
        ServicesProviderActivity categories = App.follow(ServicesProviderActivity.class);
        GridView grid = categories.findViewById(R.id.gridServiceList);
        // Only waits for more than one laid-out cell, because category() needs just the clicked
        // cell to be present.
        App.waitFor("the categories", () -> grid.getAdapter() != null && grid.getChildCount() > 1);
        // Category 1, the second cell, is expected to be Electrical with two providers.
        ServiceProviderListActivity electrical = category(grid, 1, 2);
        tap(electrical.findViewById(R.id.tv_request_quotes));
        // With no provider ticked, the request is refused with the sel_service_provider string.
        assertEquals(electrical.getString(R.string.sel_service_provider), App.toast());

        ((CheckBox) provider(electrical, "Bright Spark Electric").findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) provider(electrical, "Handy Helpers").findViewById(R.id.checkbox)).setChecked(true);
        // With two providers ticked, sending the request returns to the home screen.
        tap(electrical.findViewById(R.id.tv_request_quotes));
        App.follow(HomeActivity.class);
        // showedToast searches every toast shown so far. The count of 2 in the message matches the
        // two ticked boxes.
        assertTrue(ShadowToast.showedToast("Your quote request was sent to 2 service providers."));
    }

    /** A pro's request is refused without a name or with a malformed e-mail address, then sent. */
    @Test
    public void joinAsAPro() {
        // join_pro opens the same QuoteActivity as the quote form and waits for its category load
        // in the same way.
        tap(servicesTab().findViewById(R.id.join_pro));
        QuoteActivity form = App.follow(QuoteActivity.class);
        App.waitFor("the categories", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The name is checked first, so the e-mail address is not checked until a name is entered.
        tap(form.findViewById(R.id.iv_join));
        assertEquals("Please enter your name.", App.toast());
        App.type(form, R.id.et_name, "Sam Sparks");
        // An address with no dot after the @ is refused; the full address typed later is accepted.
        App.type(form, R.id.et_email, "sam@sparks");
        tap(form.findViewById(R.id.iv_join));
        assertEquals("Please enter valid email id.", App.toast());

        App.type(form, R.id.et_email, "sam@sparks.co.za");
        App.type(form, R.id.et_number, "825550199");
        App.type(form, R.id.et_company_name, "Sparks CC");
        App.type(form, R.id.et_price, "R450 an hour");
        App.type(form, R.id.et_work_city, "Johannesburg");
        tap(form.findViewById(R.id.tv_services));
        // The second entry of the services drop-down is Electrical, as the assert below confirms.
        choose(1);
        tap(form.findViewById(R.id.tick2));
        ((Spinner) form.findViewById(R.id.tv_year)).setSelection(3, false);
        ((CheckBox) form.findViewById(R.id.cb_disclaimer)).setChecked(true);
        assertEquals("Electrical", ((TextView) form.findViewById(R.id.tv_services)).getText().toString());
        tap(form.findViewById(R.id.iv_join));
        App.waitForToast("Thank you, Sam Sparks. We will contact you about joining as a pro.");
        App.waitFor("the success screen", () -> App.texts(top(form)).contains("Okay"));
    }
}
