package com.taldato.app.tickets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.create.CreationCenterctivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps the ticket tests share: the hub, popup menus and choice lists, list rows, swipes, the loader, picked files. */
final class Tickets {

    static final String NEIGHBOUR = "neighbour@taldato.example";
    static final String NEIGHBOUR_PASSWORD = "neighbour123";

    private Tickets() {
    }

    /** Starts the app as this person (the stored session of anyone else is dropped first) and shows Home. */
    static HomeActivity login(String email, String password) {
        Prefs.clear();
        return App.login(email, password);
    }

    /** Logs in and opens the hub: Actions for the manager, My Tickets for everyone else. */
    static TicketActivity hub(String email, String password) {
        Views.tile(login(email, password), App.MANAGER.equals(email) ? "ACTIONS" : "TICKETS");
        return App.follow(TicketActivity.class);
    }

    /** Logs in and opens the creation centre from Home. */
    static CreationCenterctivity create(String email, String password) {
        tap(login(email, password), R.id.creation_centre);
        return App.follow(CreationCenterctivity.class);
    }

    static void tap(View view) {
        Views.tap(view);
    }

    static void tap(Activity screen, int id) {
        Views.tap(screen.findViewById(id));
    }
    /** Attaches a small picture from the gallery. */
    static void picture(Activity screen) {
        App.picture(screen);
        App.loaded(screen);
    }

    /** Attaches a PDF from the file picker. */
    static void pdf(Activity screen) {
        App.pdf(screen, "plan.pdf");
        App.loaded(screen);
    }
    /** The screen on top of frame_container, once its replies are in. */
    static View top(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        App.loaded(screen);
        return Views.top(screen);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows this text, brought into view; null when there is none. */
    static View rowOrNull(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = at(list, i);
            if (row != null && App.texts(row).contains(text)) return row;
        }
        return null;
    }

    /** Waits for the row of the list that shows this text and returns it. */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        App.waitFor("row " + text, () -> (row[0] = rowOrNull(list, text)) != null);
        return row[0];
    }

    /** The texts of all rows of the list. */
    static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = at(list, i);
            if (row != null) out.addAll(App.texts(row));
        }
        return out;
    }

    private static View at(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the field that opens a list of choices (types, categories) and chooses one. */
    static void choose(Activity screen, int field, String item) {
        tap(screen, field);
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listViewAltApp);
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(items.getItemAtPosition(i))) items.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the slider's thumb with the finger to this share of its width. */
    static void slide(SeekBar bar, float to) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f, x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * to;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes the row to the left with the finger, as far as most of the list's width. */
    static void swipe(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
