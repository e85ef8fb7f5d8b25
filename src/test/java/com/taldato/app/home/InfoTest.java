/*
 * These Robolectric tests cover the INFO tab. The info helper logs the resident in, selects tab 0,
 * and waits until the community documents list has an adapter. Each list is then compared row by
 * row through Home.rows as lists of visible texts. Other tests tap folders, documents, a provider,
 * the site map and a manager's buttons, and check the extras of the intent each tap starts.
 * Home.fetch downloads documents and the site map and searches them for a title, so the URL in the
 * intent must lead to a real PDF.
 */
package com.taldato.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.info.DocumentList;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.services.ServiceProviderListActivity;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;
import com.taldato.app.view.fragment.home.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/** The INFO tab of Home: the community's management, agents, contacts, providers, documents and site map. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /** Logs the resident in, opens the INFO tab and waits for the community's data. */
    private static View info() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(0).select();
        // Home.page is asked for the InfoFragment only after tab 0 has been selected.
        View info = Home.page(home, InfoFragment.class);
        RecyclerView folders = info.findViewById(R.id.community_documents_list);
        // Only the documents list is waited for; the tests read the other lists straight away, so
        // they rely on every list being bound once this one has its adapter.
        App.waitFor("the community's data", () -> folders.getAdapter() != null);
        return info;
    }

    private static RecyclerView list(View info, int id) {
        return info.findViewById(id);
    }

    /** Taps a row of a list that reports taps through its touch listener (the providers strip). */
    private static void touch(RecyclerView list, View row) {
        // Aims at the row's centre in the list's own coordinates; for example, a row at left 0,
        // width 200, top 40 and height 80 gives x = 100 and y = 80.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up share one down time and the up comes 50 ms later, a short press well under
        // the long-press timeout, delivered to the list itself.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void infoTabShowsEverySectionOfTheCommunity() {
        View info = info();
        // App.texts collects the texts under the view; containsAll checks only that the six
        // section headings are present, in any order.
        List<String> texts = App.texts(info);
        assertTrue(texts.toString(), texts.containsAll(List.of("Management", "Property agents", "Important contacts",
                "Contracted service providers", "Community documents", "Community map")));
        // Each row becomes one inner list of its texts; the management row holds the name, the
        // Message and Call labels, the unit, the phone number and the role.
        assertEquals(List.of(List.of("Mark Manager", "Message", "Call", "Unit No. #B1", "+27 829876543", "Estate Manager")),
                Home.rows(list(info, R.id.management_list)));
        assertEquals(List.of(List.of("Paula Property", "Call", "+27 821110000", "agent@parkagents.example")),
                Home.rows(list(info, R.id.property_management_list)));
        assertEquals(List.of(List.of("Security Gate", "Call", "+27 823330000", "gate@greenpark.example"),
                        List.of("Maintenance Desk", "Call", "+27 824440000", "maintenance@greenpark.example")),
                Home.rows(list(info, R.id.imp_contacs)));
        // Provider rows show only the provider's name.
        assertEquals(List.of(List.of("Clear Water Pools"), List.of("Bright Spark Electrical")),
                Home.rows(list(info, R.id.contracted_list)));
        // Document rows show the label Folder before each folder name, in the order the folders
        // arrive.
        assertEquals(List.of(List.of("Folder", "Rules & Regulations"), List.of("Folder", "Meeting Minutes"),
                List.of("Folder", "Forms")), Home.rows(list(info, R.id.community_documents_list)));
    }

    @Test
    public void folderOpensItsDocumentsAndADocumentOpensInTheViewer() throws IOException {
        View info = info();
        RecyclerView folders = list(info, R.id.community_documents_list);
        // An empty folder answers with a No files toast.
        Home.tap(Home.row(folders, "Forms").findViewById(R.id.parent_lay));
        assertEquals("No files", App.toast());

        Home.tap(Home.row(folders, "Rules & Regulations").findViewById(R.id.parent_lay));
        // A folder with files opens DocumentList, titled with the folder name, which lists one row
        // per file.
        DocumentList documents = App.follow(DocumentList.class);
        assertEquals("Rules & Regulations", ((TextView) documents.findViewById(R.id.titleTxt)).getText().toString());
        RecyclerView files = documents.findViewById(R.id.rules_list);
        assertEquals(List.of(List.of("Conduct Rules"), List.of("Building Guidelines")), Home.rows(files));

        // A file row is tapped as a whole, unlike folders, where the parent_lay view is tapped.
        Home.tap(Home.row(files, "Conduct Rules"));
        Intent viewer = Home.started(WebViewerActivity.class);
        String url = "https://files.example/public/uploads/ClientFiles/green-park-conduct-rules.pdf";
        assertEquals(url, viewer.getStringExtra("docURL"));
        // PDF text strings are written in parentheses, so finding "(Conduct Rules)" shows the URL
        // serves a PDF whose content includes that title.
        assertTrue(Home.fetch(url, "application/pdf").contains("(Conduct Rules)"));
    }

    @Test
    public void providersSiteMapAndManagerRowOpenTheirScreens() throws IOException {
        View info = info();
        RecyclerView providers = list(info, R.id.contracted_list);
        // Tapping the second provider passes its name as title, serviceId "2", general_tab true
        // and the file name of its logo.
        touch(providers, Home.row(providers, "Bright Spark Electrical"));
        Intent provider = Home.started(ServiceProviderListActivity.class);
        assertEquals("Bright Spark Electrical", provider.getStringExtra("title"));
        assertEquals("2", provider.getStringExtra("serviceId"));
        assertTrue(provider.getBooleanExtra("general_tab", false));
        assertEquals("electrical-category.png", provider.getStringExtra("provider_logo"));

        // The site map's title goes under titleMsg; its URL is not fixed here but read from the
        // intent before fetching.
        Home.tap(info.findViewById(R.id.sitemap));
        Intent map = Home.started(WebViewerActivity.class);
        assertEquals("Site Map", map.getStringExtra("titleMsg"));
        assertTrue(Home.fetch(map.getStringExtra("docURL"), "application/pdf").contains("(Site map of the estate)"));

        View manager = Home.row(list(info, R.id.management_list), "Mark Manager");
        // The manager row's Message button opens the chat list with a Conversation from sender id
        // 1 to receiver id 2, carrying the manager's first name and surname.
        Home.tap(manager.findViewById(R.id.messages));
        Intent chat = Home.started(ActivityUserMessageListFirebase.class);
        Conversation with = (Conversation) chat.getSerializableExtra("message_list");
        assertEquals("1 -> 2 Mark Manager", with.getSenderId() + " -> " + with.getReceiverId() + " " + with.getName() + " "
                + with.getSurName());
        Home.tap(manager.findViewById(R.id.call));
        // Call opens the dialer with the space after the country code removed: the row shows the
        // number with a space, and the tel: URI has none.
        assertEquals("tel:+27829876543", App.next("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction())).getDataString());
    }
}
