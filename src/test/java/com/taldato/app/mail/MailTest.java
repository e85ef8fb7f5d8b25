/*
 * Opens the MAIL tile for a given resident through Chat.tile and checks which mails are listed,
 * their unread marks and count, an opened mail's body and attachments, and the push that leads to
 * the list. mails() waits until both the list adapter and the "Unread: " label exist, and the
 * other helpers rely on that having happened first. Rows are found by the "#EMA" id text each one
 * shows. rows() scans ids 1 to 9 and counts the rows shown and those that carry the pink unread
 * mark.
 */
package com.taldato.app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.chat.Chat;
import com.taldato.app.view.activity.mail.MailActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MailTest {

    /**
     * A second resident whose list must leave out another resident's personal mail and another
     * estate's mail.
     */
    private static final String NEIGHBOUR = "neighbour@taldato.example";
    private static final String NEIGHBOUR_PASSWORD = "neighbour123";

    static MailActivity mails(String email, String password) {
        MailActivity screen = Chat.tile(email, password, "MAIL", MailActivity.class);
        // The count label is filled apart from the list, so the wait needs both before any caller
        // parses the label.
        App.waitFor("the mails and the unread count", () -> list(screen).getAdapter() != null
                && text(screen, R.id.tv_unread_count).startsWith("Unread: "));
        return screen;
    }

    static RecyclerView list(MailActivity screen) {
        return screen.findViewById(R.id.rv_mails);
    }

    static String text(MailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int unreadCount(MailActivity screen) {
        // Strips the "Unread: " prefix and parses the rest, so "Unread: 2" gives 2; any other
        // label format throws NumberFormatException.
        return Integer.parseInt(text(screen, R.id.tv_unread_count).substring("Unread: ".length()));
    }

    static boolean unread(View row) {
        // isShown also needs every ancestor to be visible, so a row that is not on screen reads as
        // read.
        return row.findViewById(R.id.pink_circle).isShown();
    }

    /** The mail rows shown, and how many carry the unread mark. */
    static int[] rows(MailActivity screen) {
        int shown = 0, marked = 0;
        // Only ids #EMA1 to #EMA9 are scanned; a mail numbered higher would not be counted.
        for (int i = 1; i <= 9; i++) {
            View row = Chat.row(list(screen), "#EMA" + i);
            if (row != null) {
                shown++;
                if (unread(row)) marked++;
            }
        }
        // Returned as {shown, marked}: for example, three rows with two marked give {3, 2}.
        return new int[]{shown, marked};
    }

    static String get(String url) throws IOException {
        // Reads the whole response through a plain URL stream, which try-with-resources closes,
        // and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theMailTileListsTheResidentsMailsWithTheUnreadCount() {
        MailActivity screen = mails(NEIGHBOUR, NEIGHBOUR_PASSWORD);
        View personal = Chat.row(list(screen), "#EMA4");
        assertTrue(App.texts(personal).containsAll(List.of("Your levy statement", "Personal", "accounts@greenpark.example")));
        assertTrue(App.texts(Chat.row(list(screen), "#EMA1")).containsAll(List.of("Water outage on Friday", "Community")));
        // A null row means the mail is absent from the list entirely.
        assertNull("another resident's personal mail", Chat.row(list(screen), "#EMA3"));
        assertNull("another estate's mail", Chat.row(list(screen), "#EMA5"));
        int[] rows = rows(screen);
        assertEquals(3, rows[0]);
        // The label must agree with the number of marks counted on screen.
        assertEquals(rows[1], unreadCount(screen));
    }

    @Test
    public void aMailOpensWithItsBodyAndIsThenRead() throws IOException {
        MailActivity screen = mails(App.RESIDENT, App.RESIDENT_PASSWORD);
        int unreadBefore = unreadCount(screen);
        // Whether #EMA3 was unread decides whether the count should drop by one after it is
        // opened.
        boolean wasUnread = unread(Chat.row(list(screen), "#EMA3"));
        Chat.tap(Chat.row(list(screen), "#EMA3"));
        App.waitFor("the mail", () -> screen.findViewById(R.id.wb_content) != null);
        assertEquals("accounts@greenpark.example", text(screen, R.id.tv_title));
        assertEquals("Nov 12, 09:00", text(screen, R.id.tv_sub_title));
        // The web view is not rendered; its shadow reports the last URL loaded, which is the
        // address of the mail's body.
        String body = shadowOf((WebView) screen.findViewById(R.id.wb_content)).getLastLoadedUrl();
        assertTrue(body, body.endsWith("/api/v22/communityEmailsWeb_View/1/3/2"));
        // What the web view shows: the stand-in's page for this mail, which marks it read.
        assertTrue(get(body).contains("Your levy statement for March is attached. Payment is due on the 7th."));

        Chat.tap(screen.findViewById(R.id.rv_left));
        App.waitFor("the list again", () -> list(screen) != null && list(screen).getAdapter() != null
                && Chat.row(list(screen), "#EMA3") != null && !unread(Chat.row(list(screen), "#EMA3")));
        // For example, 2 unread with #EMA3 among them expects "Unread: 1"; if #EMA3 was already
        // read, the count stays at 2.
        String unreadNow = "Unread: " + (unreadBefore - (wasUnread ? 1 : 0));
        App.waitFor(unreadNow, () -> text(screen, R.id.tv_unread_count).equals(unreadNow));
    }

    @Test
    public void attachmentsOpenInTheSliderAndThePdfInTheViewer() {
        MailActivity screen = mails(App.RESIDENT, App.RESIDENT_PASSWORD);
        Chat.tap(Chat.row(list(screen), "#EMA3"));
        App.waitFor("the mail", () -> screen.findViewById(R.id.cv_attachment) != null);
        Chat.tap(screen.findViewById(R.id.cv_attachment));
        App.waitFor("the attachments", () -> screen.findViewById(R.id.pager) != null);
        assertTrue(App.texts(screen.findViewById(R.id.pager)).containsAll(List.of("levy-statement-march.pdf", "View pdf")));
        Chat.tap(screen.findViewById(R.id.tv_view_pdf));
        // The PDF link starts the viewer activity, and the matching started intent carries the
        // document URL.
        Intent viewer = App.next("WebViewerActivity", i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(WebViewerActivity.class.getName()));
        assertEquals("https://uploads.example/public/uploads/mails/levy-statement-march.pdf", viewer.getStringExtra("docURL"));

        // A fresh mail screen is opened for the second mail instead of navigating back.
        MailActivity again = mails(App.RESIDENT, App.RESIDENT_PASSWORD);
        Chat.tap(Chat.row(list(again), "#EMA2"));
        App.waitFor("the mail", () -> again.findViewById(R.id.cv_attachment) != null);
        Chat.tap(again.findViewById(R.id.cv_attachment));
        App.waitFor("the attachments", () -> again.findViewById(R.id.pager) != null);
        ViewPager pager = again.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        // #EMA2's single attachment shows as an image page: the image is visible and the PDF
        // layout is not.
        assertTrue(pager.findViewById(R.id.image).isShown());
        assertFalse(pager.findViewById(R.id.pdf_lay).isShown());
    }

    @Test
    public void aMailWithoutAttachmentsOffersNone() {
        MailActivity screen = mails(App.RESIDENT, App.RESIDENT_PASSWORD);
        Chat.tap(Chat.row(list(screen), "#EMA1"));
        App.waitFor("the mail", () -> screen.findViewById(R.id.wb_content) != null);
        assertEquals("management@greenpark.example", text(screen, R.id.tv_title));
        assertFalse(screen.findViewById(R.id.cv_attachment).isShown());
    }

    @Test
    public void aMailPushOpensTheMailList() {
        // A push whose notificationType extra is "6" must land on MailActivity, which then lists
        // the resident's mails.
        MailActivity screen = Chat.push(App.RESIDENT, App.RESIDENT_PASSWORD, MailActivity.class, "notificationType", "6");
        App.waitFor("the mails", () -> Chat.row(list(screen), "#EMA3") != null);
    }
}
