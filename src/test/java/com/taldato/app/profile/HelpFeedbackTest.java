/*
 * Exercises the Help and feedback screen, opened from the resident's drawer. Each test taps one
 * entry and checks where it leads. List screens (release notes, known bugs, upcoming features)
 * open through list, which waits for a row with a given title. The legal notices, support request
 * and FAQs are checked through the Intent they send, picked out by App.next with a predicate. The
 * app tour is paged through until it hands back to Home.
 */
package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.drawer.HelpFeedbackActivity;
import com.taldato.app.view.activity.drawer.KnownBugActivity;
import com.taldato.app.view.activity.drawer.LegalNoticeActivity;
import com.taldato.app.view.activity.drawer.ReleaseNoteActivity;
import com.taldato.app.view.activity.drawer.UpCommingFeaturesActivity;
import com.taldato.app.view.activity.drawer.ViewPagerActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.zendesk.sdk.requests.RequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    static HelpFeedbackActivity open() {
        return Drawer.open(App.RESIDENT, App.RESIDENT_PASSWORD, R.id.help_feedbacks, HelpFeedbackActivity.class);
    }

    /** Opens a list screen from Help and waits for the row with the title. */
    static <T extends Activity> T list(HelpFeedbackActivity help, int entry, Class<T> screen, int list, String title) {
        Drawer.tap(help, entry);
        T shown = App.follow(screen);
        // Waits on the title row rather than asserting once, so the list may fill after the screen
        // opens; Drawer.row searches by the title view's text.
        App.waitFor(title, () -> Drawer.row(shown.findViewById(list), R.id.title, title) != null);
        return shown;
    }

    @Test
    public void releaseNotesKnownBugsAndUpcomingFeaturesComeFromTheServer() {
        HelpFeedbackActivity help = open();

        ReleaseNoteActivity notes = list(help, R.id.notes, ReleaseNoteActivity.class, R.id.release_notes_list, "Version 1.0");
        assertEquals("Visitor access, tickets, pets and additional users in one app.", Drawer.text(
                Drawer.row(notes.findViewById(R.id.release_notes_list), R.id.title, "Version 1.0"), R.id.description));
        list(help, R.id.tv_know_bugs, KnownBugActivity.class, R.id.bugss_list, "Photos from some cameras appear rotated");
        UpCommingFeaturesActivity features = list(help, R.id.features, UpCommingFeaturesActivity.class, R.id.feature_list,
                "Visitor QR codes");
        // Exactly two upcoming features are expected, not just the one waited for.
        assertEquals(2, ((RecyclerView) features.findViewById(R.id.feature_list)).getAdapter().getItemCount());
    }

    @Test
    public void legalNoticesOpenTheBundledPdfsInAViewer() throws Exception {
        Drawer.tap(open(), R.id.notice);
        LegalNoticeActivity notices = App.follow(LegalNoticeActivity.class);

        int[] buttons = {R.id.end_user_licence, R.id.privacy_policy};
        String[] files = {"Licence.pdf", "Privacy Policy.pdf"};
        for (int n = 0; n < buttons.length; n++) {
            Drawer.tap(notices, buttons[n]);
            // Each button first asks for write access to external storage.
            String[] asked = shadowOf(notices).getLastRequestedPermission().requestedPermissions;
            assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            // Both results are reported as denied, yet the chooser is still expected next, so the
            // PDF must open even without the permission.
            notices.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            Intent chooser = App.next("the viewer chooser", i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
            // The chooser wraps a VIEW intent for application/pdf served by the app's file
            // provider, with a read grant so the chosen viewer can open it.
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("application/pdf", view.getType());
            Uri pdf = view.getData();
            assertEquals("com.taldato.app.provider", pdf.getAuthority());
            assertTrue(pdf.getPath(), pdf.getPath().endsWith("/" + files[n]));
            assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // The bundled asset is copied into the app's own Documents folder, under a
            // "com.taldato.app" subfolder, before it is shared; the bytes must match the asset
            // exactly.
            File copy = new File(notices.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "com.taldato.app/" + files[n]);
            try (InputStream bundled = notices.getAssets().open(files[n])) {
                assertTrue(Arrays.equals(bundled.readAllBytes(), Files.readAllBytes(copy.toPath())));
            }
        }
    }

    @Test
    public void supportRequestIsHandedToAnAppOfTheUsersChoice() {
        Drawer.tap(open(), R.id.tv_support_ticket);
        RequestActivity request = App.follow(RequestActivity.class);
        View form = request.getWindow().getDecorView();
        // The form's views are found by type and caption instead of ids.
        EditText text = (EditText) Drawer.find(form, EditText.class, null);
        View send = Drawer.find(form, Button.class, "Send");

        Drawer.tap(send);
        // Sending an empty request sets an error on the text field instead of leaving.
        assertEquals("Please describe your request", String.valueOf(text.getError()));
        text.setText("The gate app does not open.");
        Drawer.tap(send);
        // A filled request goes to a share chooser with the typed text, and the form closes.
        Intent chooser = App.next("the share chooser", i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("The gate app does not open.", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(request.isFinishing());
    }

    @Test
    public void appTourPagesThroughToHome() {
        Drawer.tap(open(), R.id.tour);
        ViewPagerActivity tour = App.follow(ViewPagerActivity.class);

        // The first three pages show "Next"; the fourth shows "Done" and returns to Home,
        // finishing the tour.
        for (int page = 0; page < 3; page++) {
            assertEquals("Next", Drawer.text(tour, R.id.tv_tour_next));
            Drawer.tap(tour, R.id.tv_tour_next);
        }
        assertEquals("Done", Drawer.text(tour, R.id.tv_tour_next));
        Drawer.tap(tour, R.id.tv_tour_next);
        assertNotNull(App.follow(HomeActivity.class));
        assertTrue(tour.isFinishing());
    }

    @Test
    public void faqsOpenTheirDocumentInTheViewer() {
        Drawer.tap(open(), R.id.FAQs);
        Intent faqs = App.next("the FAQs document", i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(WebViewerActivity.class.getName()));
        // The FAQs open in the app's web viewer, with the document's address passed in the
        // "docURL" extra.
        assertEquals("https://resident.portal.example/public/uploads/tooltips/FAQs.pdf", faqs.getStringExtra("docURL"));
    }
}
