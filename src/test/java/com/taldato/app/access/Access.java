package com.taldato.app.access;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.google.firebase.messaging.RemoteMessage;
import com.taldato.app.R;
import com.taldato.app.firebasenotification.MyFirebaseMessagingService;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.drawer.SwitchPropertyActivity;
import com.taldato.app.view.activity.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** Steps the access-control tests share: reaching Access Control from Home, and reading and using its screens. */
final class Access {

    static final String TENANT = "tenant@taldato.example";
    static final String LODGER = "lodger@taldato.example";
    static final String NEIGHBOUR = "neighbour@taldato.example";

    private Access() {
    }

    /** Logs in (passwords follow the seed: name + "123") with an event bus free of earlier tests' screens. */
    static HomeActivity home(String email) {
        App.freeEventBus();
        return App.login(email, email.substring(0, email.indexOf('@')) + "123");
    }

    /** Taps the ACCESS tile on Home and shows the screen the app opens for it. */
    static AccessControlActivity tapTile(HomeActivity home) {
        tapTileOnly(home);
        return App.follow(AccessControlActivity.class);
    }

    static void tapTileOnly(HomeActivity home) {
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        App.waitFor("the ACCESS tile", () -> row(grid, "ACCESS") != null);
        tap(row(grid, "ACCESS").findViewById(R.id.parent_lay));
    }

    static AccessControlActivity open(String email) {
        return tapTile(home(email));
    }

    /** Opens Access Control as a validated resident, accepts the terms and waits for the visitor list. */
    static AccessControlActivity list(String email) {
        AccessControlActivity access = open(email);
        waitForTop(access, "Continue");
        tap(access, R.id.checked_lay);
        tap(access, R.id.checked_lay2);
        tap(access, R.id.tv_continue);
        waitForTop(access, "Add visitor");
        return access;
    }

    /** Opens a visitor from the list and waits for the visit history. */
    static AccessControlActivity detail(String email, String visitor) {
        AccessControlActivity access = list(email);
        App.waitFor(visitor + " in the list", () -> row(list(access), visitor) != null);
        tap(row(list(access), visitor));
        waitForTop(access, "Get access");
        settle();
        return access;
    }

    /** Rita's second property (River View Estate, not validated there): switch to it and open its validation form. */
    static AccessControlActivity riverViewValidation() {
        HomeActivity home = home(App.RESIDENT);
        tap(home, R.id.switch_property);
        SwitchPropertyActivity switcher = App.follow(SwitchPropertyActivity.class);
        App.waitFor("the properties", () -> row(switcher.findViewById(R.id.iv_switch_property), "R1 River View Estate") != null);
        tap(row(switcher.findViewById(R.id.iv_switch_property), "R1 River View Estate").findViewById(R.id.propertyname));
        tap(switcher, R.id.tv_user);
        AccessControlActivity access = tapTile(App.follow(HomeActivity.class));
        waitForTop(access, "Next");
        tap(access, R.id.tv_next);
        App.waitFor("the validation form", () -> texts(access).contains("Submit"));
        return access;
    }

    static RecyclerView list(Activity access) {
        return top(access).findViewById(R.id.acces_visitor_list);
    }

    /** The screen on top: the last view added to the access-control frame. */
    static View top(Activity screen) {
        ViewGroup frame = screen.findViewById(R.id.frame_container);
        return frame == null || frame.getChildCount() == 0 ? screen.getWindow().getDecorView()
                : frame.getChildAt(frame.getChildCount() - 1);
    }

    static List<String> texts(Activity screen) {
        return App.texts(top(screen));
    }

    static void waitForTop(Activity screen, String text) {
        App.waitFor("\"" + text + "\" on screen", () -> texts(screen).contains(text));
    }

    static String text(Activity screen, int id) {
        return ((TextView) top(screen).findViewById(id)).getText().toString();
    }

    /** The row of a list whose texts include the given text, scrolling through the list; null if none. */
    static View row(RecyclerView list, String text) {
        if (list == null || list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && App.texts(h.itemView).contains(text)) return h.itemView;
        }
        return null;
    }

    /** Taps a view of the screen on top and lets it settle (ButterKnife ignores a second tap until the looper ran). */
    static void tap(Activity screen, int id) {
        tap(top(screen).findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) top(screen).findViewById(id)).setText(text);
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Waits for the app's dialog holding the given view. */
    static Dialog dialog(int id) {
        App.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static android.app.AlertDialog alert() {
        App.waitFor("an alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(android.app.AlertDialog alert) {
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    static void press(android.app.AlertDialog alert, int button) {
        tap(alert.getButton(button));
    }

    /** Picks a day (days from today) and then a time in the date and time dialogs the form opens. */
    static void pick(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        pick(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hour, minute);
    }

    static void pick(int year, int month, int day, int hour, int minute) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits until the app's loader (a dialog with only a spinner) is gone: its request has been answered. */
    static void settle() {
        App.waitFor("the loader to go", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() || !(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)
                    instanceof android.widget.ProgressBar);
        });
    }

    /** Delivers a push of the given type and returns the Intent its notification opens when tapped. */
    static Intent tapNotification(String type, String requestId) {
        Bundle data = new Bundle();
        data.putString("notificationType", type);
        data.putString("requestid", requestId);
        data.putString("title", "Visitor access");
        data.putString("message", "Visitor access");
        return App.notificationTap(() -> Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(data)));
    }

    /** The phone's contacts, as the contacts app keeps them: one contact, Lerato Mokoena, with a number and e-mail. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c;
            if (uri.getPath().startsWith("/contacts")) {
                c = new MatrixCursor(new String[]{"has_phone_number", "_id"});
                c.addRow(new Object[]{"1", "7"});
            } else if (uri.getPath().startsWith("/data/phones")) {
                c = new MatrixCursor(new String[]{"data1", "display_name"});
                c.addRow(new Object[]{"+27 (83) 777-8888", "Lerato Mokoena"});
            } else {
                c = new MatrixCursor(new String[]{"data1"});
                c.addRow(new Object[]{"lerato@visitors.example"});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
