package com.taldato.app.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.chat.Chat;
import com.taldato.app.facility.Views;
import com.taldato.app.presenters.create.addforum.AddForumPresenterImplt;
import com.taldato.app.presenters.create.addforum.AddForumView;
import com.taldato.app.presenters.tickets.addreportcomment.AddReportCommentPresenterImplt;
import com.taldato.app.presenters.tickets.addreportcomment.AddReportCommentView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Steps the forum tests share: the forum list from Home, its rows, a topic's detail, menus and the loader. */
final class Forum {

    static final String NEIGHBOUR = "neighbour@taldato.example";
    static final String NEIGHBOUR_PASSWORD = "neighbour123";

    private Forum() {
    }

    /**
     * Starts the app as this person, with an event bus free of the screens left by earlier tests: the bus outlives
     * a test, and those screens would answer the refreshes the forum posts.
     */
    static HomeActivity login(String email, String password) {
        App.freeEventBus();
        return Chat.login(email, password);
    }

    /** Logs in as this person and opens the forum from the FORUM tile on Home. */
    static DiscusionForumListingActivity list(String email, String password) {
        Views.tile(login(email, password), "FORUM");
        DiscusionForumListingActivity screen = App.follow(DiscusionForumListingActivity.class);
        loaded();
        return screen;
    }

    static RecyclerView current(DiscusionForumListingActivity screen) {
        return screen.findViewById(R.id.rv_current);
    }

    static RecyclerView closed(DiscusionForumListingActivity screen) {
        return screen.findViewById(R.id.rv_closed);
    }

    /** Waits for the row of the list that shows this text. */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        App.waitFor("row " + text, () -> (row[0] = Views.row(list, text)) != null);
        return row[0];
    }

    /** Taps the topic's row and waits for its detail to show the topic. */
    static View open(DiscusionForumListingActivity screen, RecyclerView list, String title) {
        Views.tap(row(list, title));
        loaded();
        View detail = Views.top(screen);
        App.waitFor("the detail of " + title, () -> title.equals(text(detail, R.id.titlee)));
        return detail;
    }

    /** The view on screen that shows this text, or null. */
    static View shown(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until no loader (a dialog showing only a spinner) is up: the screens' calls have been answered. */
    static void loaded() {
        App.waitFor("the replies", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View content = d.findViewById(android.R.id.content);
                if (d.isShowing() && content instanceof ViewGroup && ((ViewGroup) content).getChildAt(0) instanceof ProgressBar) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Opens the detail's menu and chooses the item with this title. */
    static void menu(View detail, String title) {
        Views.tap(detail.findViewById(R.id.option_image));
        App.menu(title);
    }

    /** The items the detail's menu offers. */
    static List<String> items(View detail) {
        Views.tap(detail.findViewById(R.id.option_image));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = App.find(popup.getContentView(), ListView.class);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) out.add(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()));
        popup.dismiss();
        return out;
    }

    /**
     * Posts a topic for everyone now through the app's own forum presenter, as the manager logged in last; returns
     * the stand-in's message.
     */
    static String publish(String title) {
        LoginResponse login = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", login.getData().get(0).getId());
        map.put("estateid", login.getData().get(0).getEstateId());
        map.put("title", title);
        map.put("description", "<p>" + title + "</p>");
        map.put("image", "");
        map.put("audience", "All");
        map.put("selected_audience", "");
        map.put("sendnow", "1");
        map.put("schedule", "Once");
        String[] reply = new String[1];
        new AddForumPresenterImplt(new AddForumView() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onSuccess(PostResponse object) {
                reply[0] = object.getMessage();
            }

            @Override
            public void onError(String message) {
                reply[0] = message;
            }
        }).addforum(map);
        App.waitFor("the topic " + title, () -> reply[0] != null);
        return reply[0];
    }

    /** The topic's id, read from its row ("#FOR14"). */
    static String id(View row) {
        for (String t : App.texts(row)) if (t.startsWith("#FOR")) return t.substring(4);
        throw new AssertionError("no topic number in " + App.texts(row));
    }

    /** Comments on a topic through the app's own comment presenter, as the person logged in last. */
    static void comment(String topicId, String text) {
        LoginResponse login = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", login.getData().get(0).getId());
        map.put("f_id", topicId);
        map.put("comment", text);
        map.put("image", "");
        String[] reply = new String[1];
        new AddReportCommentPresenterImplt(new AddReportCommentView() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onSuccess(PostResponse postResponse) {
                reply[0] = postResponse.getMessage();
            }

            @Override
            public void onError(String message) {
                reply[0] = message;
            }
        }).addforumcomment(map);
        App.waitFor("the comment", () -> reply[0] != null);
        assertEquals("Comment added", reply[0]);
    }
}
