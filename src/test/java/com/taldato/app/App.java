package com.taldato.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.loginsignup.SplashActivity;
import com.taldato.app.view.activity.loginsignup.WelcomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric the way a person does: starts it at SplashActivity, follows the screens it
 * opens, types and clicks, and waits for the stand-in's replies (they arrive on other threads and are handed to the
 * main looper).
 */
public final class App {

    public static final String RESIDENT = "resident@taldato.example";
    public static final String RESIDENT_PASSWORD = "resident123";
    public static final String MANAGER = "manager@taldato.example";
    public static final String MANAGER_PASSWORD = "manager123";

    /** Sessions already made through the login screen, by e-mail: the Prefs the app itself keeps. */
    private static final Map<String, Map<String, ?>> sessions = new HashMap<>();
    /** The session the last login started the app with; replies to its screens expect it in Prefs. */
    private static Map<String, ?> current = new HashMap<>();

    private App() {
    }

    /** Runs the main looper (and its clock) until the condition holds, for 30 s at most. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        clicksEnabled();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * ButterKnife blocks clicks after a click until a message it posts runs; Robolectric drops pending messages
     * between tests, so a test ending right after a click would leave clicks blocked for the next one.
     */
    private static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts the given screen, and shows it. Screens started on the way are passed over. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent intent = next(screen.getSimpleName(), i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(screen.getName()));
        return start(screen, intent);
    }

    /** Waits for the next Intent the app starts that the test accepts. */
    public static Intent next(String what, java.util.function.Predicate<Intent> accept) {
        Intent[] found = new Intent[1];
        waitFor(what, () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (accept.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Runs post and returns the tap Intent of the notification it posted. */
    public static Intent notificationTap(Runnable post) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = new ArrayList<>(shadowOf(manager).getAllNotifications());
        post.run();
        List<Notification> posted = new ArrayList<>(shadowOf(manager).getAllNotifications());
        posted.removeAll(shown);
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    /**
     * Lets replies still on their way to earlier screens (of this test or the one before) arrive, until the stand-in
     * has answered every request for a moment, so that none overwrites the session the next login makes.
     */
    public static void settle() {
        AtomicInteger open = (AtomicInteger) System.getProperties().get("stub.open");
        long quietSince = System.currentTimeMillis();
        for (long end = quietSince + 10_000; open != null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (open.get() > 0) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 300) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app and logs in through Welcome and the login screen; later calls reuse the stored session. */
    public static HomeActivity login(String email, String password) {
        // A new test starts with empty Prefs: late replies to the screens before find their session again.
        restore(current);
        settle();
        Map<String, ?> session = sessions.get(email);
        Prefs.clear();
        if (session == null) {
            start(SplashActivity.class, new Intent());
            WelcomeActivity welcome = follow(WelcomeActivity.class);
            welcome.findViewById(R.id.already_regst).performClick();
            LoginActivity login = follow(LoginActivity.class);
            type(login, R.id.et_login_email, email);
            type(login, R.id.et_login_password, password);
            login.findViewById(R.id.tv_login).performClick();
            HomeActivity home = follow(HomeActivity.class);
            sessions.put(email, current = new HashMap<>(Prefs.getAll()));
            return home;
        }
        restore(current = session);
        start(SplashActivity.class, new Intent());
        return follow(HomeActivity.class);
    }

    private static void restore(Map<String, ?> session) {
        for (Map.Entry<String, ?> e : session.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) Prefs.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof String) Prefs.putString(e.getKey(), (String) v);
            else if (v instanceof Integer) Prefs.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) Prefs.putLong(e.getKey(), (Long) v);
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts a person sees on the screen, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * Chooses the item of the attachment dialog (Choose From Gallery, Choose Pdf), checks the picker Intent the
     * screen hands to the device and answers it with a file, as the gallery or file picker would.
     */
    public static void attach(Activity screen, String item, String action, String name, byte[] bytes) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (item.equals(String.valueOf(dialog.getListView().getItemAtPosition(i)))) shadowOf(dialog).clickOnItem(i);
        }
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(action, pick.intent.getAction());
        Uri uri = Uri.parse("content://picked/" + System.nanoTime() + "/" + name);
        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        resolver.registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA));
        row.setResults(new Object[][]{{name, file.getPath()}});
        resolver.setCursor(uri, row);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Picks a small picture in the gallery. */
    public static void picture(Activity screen) {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        attach(screen, "Choose From Gallery", MediaStore.ACTION_PICK_IMAGES, "photo.png", png.toByteArray());
    }

    /** Picks a PDF in the file picker. */
    public static void pdf(Activity screen, String name) {
        attach(screen, "Choose Pdf", Intent.ACTION_OPEN_DOCUMENT, name, "%PDF-1.4\n%%EOF\n".getBytes());
    }

    /** Waits until the screen's loader (a dialog showing only a spinner) is down: its server calls have been answered. */
    public static void loaded(Activity screen) {
        waitFor(screen.getClass().getSimpleName() + "'s replies", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                Context owner = d.getContext();
                while (owner != screen && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
                View content = d.findViewById(android.R.id.content);
                if (owner == screen && d.isShowing() && content instanceof ViewGroup
                        && ((ViewGroup) content).getChildAt(0) instanceof ProgressBar) return false;
            }
            return true;
        });
    }

    /** The first view of the type below root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Chooses the item with this title in the popup menu shown last. */
    public static void menu(String title) {
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Frees the event bus of the screens left by earlier tests: the bus outlives a test, and those screens would
     * answer the refreshes a screen posts.
     */
    public static void freeEventBus() {
        EventBus bus = EventBus.getDefault();
        bus.removeAllStickyEvents();
        try {
            Field f = EventBus.class.getDeclaredField("typesBySubscriber");
            f.setAccessible(true);
            for (Object s : new ArrayList<>(((Map<?, ?>) f.get(bus)).keySet())) bus.unregister(s);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
