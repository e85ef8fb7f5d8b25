package com.taldato.app.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.presenters.home.totalnotification.NotificationCountPresenterImplt;
import com.taldato.app.presenters.home.totalnotification.NotificationCountView;
import com.taldato.app.response.home.TotalNotificationResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.SplashActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Steps the chat, mail and comment tests share: Home tiles, push taps, list rows and the chat database. */
public final class Chat {

    private Chat() {
    }

    /**
     * Starts the app on this user's own phone, logged in: the preferences another user's session left behind are
     * dropped first, so that a first login goes through Welcome and the login screen.
     */
    public static HomeActivity login(String email, String password) {
        Prefs.clear();
        return App.login(email, password);
    }

    /** Logs in, taps a Home tile and shows the screen the app then opens. */
    public static <T extends Activity> T tile(String email, String password, String name, Class<T> screen) {
        HomeActivity home = login(email, password);
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        App.waitFor("the " + name + " tile", () -> row(grid, name) != null);
        tap(row(grid, name).findViewById(R.id.parent_lay));
        return App.follow(screen);
    }

    /** The unread chat count that the app's own count request brings back for the user logged in last. */
    static int unreadChats(String userId) {
        int[] n = {-1};
        new NotificationCountPresenterImplt(new NotificationCountView() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onSuccess(TotalNotificationResponse reply) {
                n[0] = reply.getChatNotification();
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(error);
            }
        }).settotalcount(userId);
        App.waitFor("the counts", () -> n[0] >= 0);
        return n[0];
    }

    /** Logs in, then starts the app again as the tap on a push notification with these extras does. */
    public static <T extends Activity> T push(String email, String password, Class<T> screen, String... extras) {
        login(email, password);
        Intent tap = new Intent();
        for (int i = 0; i < extras.length; i += 2) tap.putExtra(extras[i], extras[i + 1]);
        App.start(SplashActivity.class, tap);
        return App.follow(screen);
    }

    /** The row of a list whose texts include the given text, scrolling through the list; null if none. */
    public static View row(RecyclerView list, String text) {
        if (list == null || list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && App.texts(h.itemView).contains(text)) return h.itemView;
        }
        return null;
    }

    /** Taps a view and lets the screen settle (ButterKnife ignores a further tap until the looper has run). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The unread badge of a list row or Home tile, 0 when hidden. */
    static int count(View row) {
        TextView badge = row.findViewById(R.id.chatcount);
        return badge.isShown() && badge.getText().length() > 0 ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /** The messages the chat database holds under a conversation path, by key. */
    static Map<String, Map<String, Object>> messages(String path) {
        Map<String, Map<String, Object>> out = new HashMap<>();
        FirebaseDatabase.getInstance().getReference().child(path).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                out.put(snapshot.getKey(), (Map<String, Object>) snapshot.getValue());
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    /** The stored message with this text under the first of the paths that holds it, or null. */
    static Map<String, Object> message(String text, String... paths) {
        for (String path : paths) {
            for (Map<String, Object> m : messages(path).values()) if (text.equals(m.get("message"))) return m;
        }
        return null;
    }
}
