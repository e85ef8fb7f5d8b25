package com.taldato.app.security;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.security.HomeSecurityActivity;
import com.taldato.app.view.activity.ticket.SecurityActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

/** Steps the security and notification tests share: the hub, the manager's security list, menus, swipes, pictures. */
public final class Security {

    public static final String NEIGHBOUR = "neighbour@taldato.example";
    public static final String NEIGHBOUR_PASSWORD = "neighbour123";

    private Security() {
    }

    /** Starts the app as this person (anyone else's stored session is dropped first) and shows Home. */
    public static HomeActivity login(String email, String password) {
        Prefs.clear();
        return App.login(email, password);
    }

    /** Logs in and opens the security hub from the SECURITY tile; the person allows location and calls. */
    public static HomeSecurityActivity hub(String email, String password) {
        HomeActivity home = login(email, password);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        Views.tile(home, "SECURITY");
        return App.follow(HomeSecurityActivity.class);
    }

    /** The phone finds itself at this place (network location), as its location service would report. */
    public static void locate(Activity screen, double latitude, double longitude) {
        LocationManager manager = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The manager's security list (ACTIONS, then the security card), or its archive, with its first page shown. */
    public static SecurityActivity list(boolean archive) {
        Views.tile(login(App.MANAGER, App.MANAGER_PASSWORD), "ACTIONS");
        TicketActivity actions = App.follow(TicketActivity.class);
        if (archive) {
            Views.tap(actions.findViewById(R.id.securityoption));
            App.menu("Archive");
        } else {
            Views.tap(actions.findViewById(R.id.layout_security));
        }
        SecurityActivity screen = App.follow(SecurityActivity.class);
        App.loaded(screen);
        return screen;
    }
    /** Waits for the row of the list that shows this text and returns it. */
    public static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        App.waitFor("row " + text, () -> (row[0] = Views.row(list, text)) != null);
        return row[0];
    }

    /** Opens the detail of a row and returns it once the stand-in's answer is shown. */
    public static View open(FragmentActivity screen, View row) {
        Views.tap(row);
        App.waitFor("the detail", () -> Views.top(screen).findViewById(R.id.detail_layout) != null
                && Views.top(screen).findViewById(R.id.detail_layout).isShown());
        return Views.top(screen);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
    /** Swipes the row to the left with the finger, across most of the list's width. */
    public static void swipe(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Chooses "Choose From Gallery" in the photo dialog and answers the picker the screen hands over with a picture. */
    public static void pickPicture(Activity screen) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        if (!MediaStore.ACTION_PICK_IMAGES.equals(pick.intent.getAction())) throw new AssertionError(pick.intent);
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://gallery/images/" + System.nanoTime());
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
