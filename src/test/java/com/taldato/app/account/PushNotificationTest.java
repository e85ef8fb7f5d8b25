/*
 * Hands messaging intents straight to the app's MyFirebaseMessagingService and then inspects what
 * Robolectric's NotificationManager shadow holds. The first test sends a data message while logged
 * out and expects nothing. After login, the same message becomes a notification whose tap opens
 * the news screen and whose content is kept in preferences. The second test puts the process in
 * the background and sends a message with a notification payload, whose tap then targets the
 * splash screen with the message type. message() builds each delivery intent and deliver() passes
 * it to a newly set-up service.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.firebasenotification.MyFirebaseMessagingService;
import com.taldato.app.view.activity.loginsignup.SplashActivity;
import com.taldato.app.view.activity.ticket.NewsGeneralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Fetched once per test instance; shown() reads the list its shadow keeps.
     */
    private final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    /** A data message reaches the app's service, which shows it only to a logged-in user. */
    @Test
    public void aDataMessageIsShownWhenLoggedInAndItsTapOpensTheScreenItsTypeNames() {
        // Only the welcome screen is started, so no user is logged in when the first message
        // arrives.
        Account.welcome();
        deliver(message("16", false));
        assertTrue(shown().isEmpty());

        App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        deliver(message("16", false));
        // Index 0 is the only entry, since the message sent before login posted nothing.
        Notification n = shown().get(0);
        assertEquals("Annual general meeting", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The meeting is on Friday at 18:00.", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NewsGeneralActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries a category extra that the app derives from the message type.
        assertEquals("1", tap.getStringExtra("category"));
        // Only a substring is checked, so the test does not depend on the layout of the stored
        // JSON.
        assertTrue(Prefs.getString("notificationResponse", "").contains("Annual general meeting"));
    }

    /**
     * With the app in the background the messaging library shows a notification message itself; its tap starts the
     * launcher with the message's data (MailTest follows Splash on from there).
     */
    @Test
    public void theTrayNotificationsTapReachesSplashWithItsType() {
        App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), null);
        // The process list is replaced with a single entry for this app at background importance,
        // so the app looks backgrounded when the message arrives.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        deliver(message("6", true));
        Intent tap = shadowOf(shown().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The message's type reaches the launcher as the same notificationType extra it was sent
        // with.
        assertEquals("6", tap.getStringExtra("notificationType"));
    }

    /** The intent the messaging service is handed for a message (notification: with a notification payload). */
    private static Intent message(String type, boolean notification) {
        // The message id uses nanoTime so that two deliveries in one test are not taken as the
        // same message.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + System.nanoTime())
                .putExtra("from", "1234567890")
                .putExtra("notificationType", type)
                .putExtra("title", "Annual general meeting")
                .putExtra("message", "The meeting is on Friday at 18:00.")
                .putExtra("requestid", "")
                .putExtra("requestType", "");
        // The gcm.n.* extras form the notification payload; without them the intent is a pure data
        // message.
        if (notification) {
            intent.putExtra("gcm.n.e", "1")
                    .putExtra("gcm.n.title", "Annual general meeting")
                    .putExtra("gcm.n.body", "The meeting is on Friday at 18:00.");
        }
        return intent;
    }

    private static void deliver(Intent message) {
        // Each delivery gets a new service created through Robolectric's lifecycle, and
        // handleIntent is called on it directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(message);
    }

    private List<Notification> shown() {
        // Returns every notification posted so far; the tests read the first one.
        return shadowOf(notifications).getAllNotifications();
    }
}
