/*
 * These Robolectric tests cover resident search and the estate-mate search of the chats, run as a
 * user of a community with 24 households. The search helper opens SearchActivity from the
 * dashboard. The results helper waits for the first page of 20 on the tab on top, and find types a
 * query and taps that tab's search icon. Scrolling to the end loads the remaining 4 rows, so each
 * kind of search must reach 24 results. A hit opens the resident's profile, and in the estate-mate
 * list it starts a chat with the chosen person.
 */
package com.taldato.app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.search.SearchActivity;
import com.taldato.app.view.activity.ticket.UserProfileActivity;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;
import com.taldato.app.view.activity.user_msg_n_search.EstateSearchNew;
import com.taldato.app.view.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Resident search (people, property, vehicle, pet) with resident profiles, and the estate-mate search of the chats. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static SearchActivity search(String email, String password) {
        HomeActivity home = App.login(email, password);
        // Search is reached through the dashboard's search_layout view, the same route a user
        // takes.
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.search_layout));
        return App.follow(SearchActivity.class);
    }

    /** The result list of the tab on top, once its first page (all 24 households, 20 a page) has come. */
    private static RecyclerView results(SearchActivity screen) {
        // Home.top gives the view of the tab on top, so after a tab switch this reads that tab's
        // own list.
        RecyclerView list = Home.top(screen).findViewById(R.id.rv_property_result);
        // The wait needs exactly 20 rows, the first page of 24 results at 20 a page.
        App.waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        return list;
    }

    private static void find(SearchActivity screen, String text) {
        ((EditText) Home.top(screen).findViewById(R.id.et_search)).setText(text);
        // The query must be in the field before the icon is tapped, because the search runs on the
        // text the field holds at that moment.
        Home.tap(Home.top(screen).findViewById(R.id.iv_search));
    }

    @Test
    public void eachKindOfSearchPagesThroughTheWholeCommunity() {
        SearchActivity screen = search(Home.HILL, Home.HILL_PASSWORD);
        // 0 marks the property tab, which is on top when search opens and so needs no tap; the
        // other entries are the icons of the people, vehicle and pet tabs.
        int[] tabs = {0, R.id.iv_people, R.id.iv_vehicle, R.id.iv_pet};
        // The list holds two rows per tab, first and last, so tab t uses entries 2t and 2t + 1;
        // for the vehicle tab, t = 2, these are entries 4 and 5.
        List<List<String>> firstAndLast = List.of(
                List.of("Hannah Hill", "Owner Residing", "Unit H01"), List.of("Wendy Walsh", "Owner Renting", "Unit H24"),
                List.of("Aaron Abbott", "Tenant", "Hill Crest Estate", "Unit H02"),
                List.of("Wendy Walsh", "Owner Renting", "Hill Crest Estate", "Unit H24"),
                List.of("Aaron Abbott", "HC 101-201", "Unit H02", "Kia Picanto"),
                List.of("Wendy Walsh", "HC 123-223", "Unit H24", "Hyundai i20"),
                List.of("Aaron Abbott", "Luna", "Unit H02", "Siamese"), List.of("Wendy Walsh", "Daisy", "Unit H24", "Dachshund"));
        for (int t = 0; t < tabs.length; t++) {
            if (tabs[t] != 0) Home.tap(screen.findViewById(tabs[t]));
            RecyclerView list = results(screen);
            assertEquals(firstAndLast.get(2 * t), App.texts(Home.at(list, 0)));
            // Scrolling far down reaches the end of the list, after which the count must grow from
            // 20 to 24, making position 23 the last row.
            list.scrollBy(0, 100_000);
            App.waitFor("the second page", () -> list.getAdapter().getItemCount() == 24);
            assertEquals(firstAndLast.get(2 * t + 1), App.texts(Home.at(list, 23)));
        }
    }

    @Test
    public void aSearchHitOpensTheResidentsProfile() {
        SearchActivity screen = search(Home.HILL, Home.HILL_PASSWORD);
        Home.tap(screen.findViewById(R.id.iv_people));
        RecyclerView people = results(screen);
        // A query that matches no one empties the people list and shows its nodata view.
        find(screen, "zzz");
        App.waitFor("nothing found", () -> people.getAdapter().getItemCount() == 0
                && Home.top(screen).findViewById(R.id.nodata).getVisibility() == View.VISIBLE);

        Home.tap(screen.findViewById(R.id.iv_vehicle));
        RecyclerView list = results(screen);
        // Part of a number plate is enough to narrow the vehicle results to a single row.
        find(screen, "HC 101-");
        App.waitFor("Aaron's car", () -> list.getAdapter().getItemCount() == 1);
        Home.tap(Home.at(list, 0));
        UserProfileActivity profile = App.follow(UserProfileActivity.class);
        View page = profile.findViewById(R.id.scroll_view);
        App.waitFor("the profile", () -> App.texts(page).contains("Aaron Abbott"));
        // The profile lists, in order, the name, the role and unit, the contact details, then a
        // Pets section and a Vehicles section with their fields.
        assertEquals(List.of("Aaron Abbott", "Tenant at #H02", "+27 844000002", "aaron.abbott@hillcrest.example", "Pets", "Luna",
                "Siamese", "Male", "Yes", "Approved", "Vehicles", "Kia - Silver", "Picanto-2013", "HC 101-201", "1"),
                App.texts(page));
        Home.tap(profile.findViewById(R.id.tv_phone));
        // Unlike the manager row of the INFO tab, the profile keeps the space in the tel: URI.
        assertEquals("tel:+27 844000002", App.next("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction())).getDataString());
    }

    @Test
    public void estateMateSearchOpensAChat() {
        HomeActivity home = App.login(Home.HILL, Home.HILL_PASSWORD);
        Home.tap(Home.page(home, HomeFragment.class).findViewById(R.id.layout_chat));
        ChatActivity chat = App.follow(ChatActivity.class);
        Home.tap(chat.findViewById(R.id.search_layout));
        EstateSearchNew mates = App.follow(EstateSearchNew.class);
        RecyclerView list = mates.findViewById(R.id.rv_search_result);
        // The estate-mate list starts with 23 entries, one fewer than the 24 households, and each
        // row shows only a name and a unit.
        App.waitFor("the estate mates", () -> list.getAdapter().getItemCount() == 23);
        assertEquals(List.of("Aaron Abbott", "Unit H02"), App.texts(Home.at(list, 0)));
        ((EditText) mates.findViewById(R.id.et_search)).setText("zzz");
        Home.tap(mates.findViewById(R.id.iv_search));
        // A query with no match is signalled by a No results toast.
        App.waitForToast("No results");
        ((EditText) mates.findViewById(R.id.et_search)).setText("walsh");
        Home.tap(mates.findViewById(R.id.iv_search));
        // The lower-case query matches a surname that is capitalised in the list.
        App.waitFor("Wendy", () -> list.getAdapter().getItemCount() == 1);
        Home.tap(Home.at(list, 0));
        Intent message = Home.started(ActivityUserMessageListFirebase.class);
        // The chat is started with Other_user_status "3" and a Conversation from sender id 41 to
        // receiver id 64.
        assertEquals("3", message.getStringExtra("Other_user_status"));
        Conversation with = (Conversation) message.getSerializableExtra("message_list");
        assertEquals("41 -> 64 Wendy Walsh", with.getSenderId() + " -> " + with.getReceiverId() + " " + with.getName() + " "
                + with.getSurName());
    }
}
