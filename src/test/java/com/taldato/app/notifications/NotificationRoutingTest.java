/*
 * Feeds push messages straight into the app's Firebase messaging service and takes the tap intent
 * of the notification it posts. The detail activity is then started with that intent to see which
 * fragment lands in its container. Each test logs a user in first, and the third test shows that
 * the fragment chosen, or whether one is shown at all, depends on that user. The request type and
 * id travel as extras and are read back from the posted notifications' content intents.
 */
package com.taldato.app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.firebasenotification.MyFirebaseMessagingService;
import com.taldato.app.security.Security;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.notificationdetail.NotificationDetailActivity;
import com.taldato.app.view.fragment.forum.ForumDetailFragment;
import com.taldato.app.view.fragment.ticket.approval.ApprovalDetailFragment;
import com.taldato.app.view.fragment.ticket.approval.PetApprovalDetailFragment;
import com.taldato.app.view.fragment.ticket.approval.UserApprovalFragment;
import com.taldato.app.view.fragment.ticket.general.NewsGeneralDetailFragment;
import com.taldato.app.view.fragment.ticket.insurance.InsuranceDetailFragment;
import com.taldato.app.view.fragment.ticket.report.ReportDetailFragment;
import com.taldato.app.view.fragment.ticket.security.AnonymousDetailFragment;
import com.taldato.app.view.fragment.ticket.voting.VotingDetailFragment;
import com.taldato.app.view.fragment.todao_task.FragmentTaskDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NotificationRoutingTest {

    /** A push message reaches the app's messaging service; its notification's tap opens the screen returned. */
    static NotificationDetailActivity push(String notificationType, String requestType, String requestId) {
        // Mimics a delivery to FirebaseMessagingService: the RECEIVE action, a message id made
        // unique with nanoTime so repeated pushes are not dropped as duplicates, and the data
        // payload as plain extras.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + System.nanoTime())
                .putExtra("from", "1234567890")
                .putExtra("notificationType", notificationType)
                .putExtra("title", "Estate security")
                .putExtra("message", "Something needs your attention.")
                .putExtra("requestid", requestId)
                .putExtra("requestType", requestType);
        // handleIntent runs the service's message path in place, and App.notificationTap yields
        // the intent behind the notification it posted.
        Intent tap = App.notificationTap(() -> Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(message));
        assertEquals(NotificationDetailActivity.class.getName(), tap.getComponent().getClassName());
        // The screen starts with that same intent, so its extras decide what it shows.
        return App.start(NotificationDetailActivity.class, tap);
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Fragment shown(NotificationDetailActivity screen) {
        // The fragment in frame_container is the detail the routing chose; null means none was
        // added.
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The security requests open their detail, each drawn for its kind with the stand-in's data. */
    @Test
    public void securityNotificationsOpenTheirDetail() {
        Security.login(App.MANAGER, App.MANAGER_PASSWORD);
        // Each case is request type, request id, expected title and expected type text, all pushed
        // with notification type "1".
        String[][] cases = {{"2", "11", "Community Alert", "Suspicious vehicle on Oak Road"}, {"8", "12", "Anonymous Tip-Off",
                "Noise after midnight"}, {"27", "13", "SOS Alert", "Silent Alert"}};
        for (String[] c : cases) {
            NotificationDetailActivity screen = push("1", c[0], c[1]);
            assertTrue(shown(screen) instanceof AnonymousDetailFragment);
            App.loaded(screen);
            View detail = Views.top(screen);
            assertEquals(c[2], Security.text(detail, R.id.titleTxt));
            assertEquals(c[3], Security.text(detail, R.id.types));
        }
        // Each notification still opens its own request.
        Set<String> requests = new HashSet<>();
        // Notifications from the loop stay posted, so their saved content intents must carry three
        // distinct request ids, not one id reused.
        for (Notification notification : notifications()) {
            requests.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("requestid"));
        }
        assertEquals(new HashSet<>(Arrays.asList("11", "12", "13")), requests);
    }

    /** Every other request type opens the detail screen it names. */
    @Test
    public void eachRequestTypeOpensTheDetailScreenItNames() {
        Security.login(App.MANAGER, App.MANAGER_PASSWORD);
        Map<String, Class<? extends Fragment>> screens = new LinkedHashMap<>();
        screens.put("5 1", NewsGeneralDetailFragment.class);
        screens.put("7 7", ReportDetailFragment.class);
        screens.put("6 5", PetApprovalDetailFragment.class);
        screens.put("1 3", ApprovalDetailFragment.class);
        screens.put("10 31", UserApprovalFragment.class);
        screens.put("9 9", VotingDetailFragment.class);
        screens.put("4 6", InsuranceDetailFragment.class);
        screens.put("29 1", FragmentTaskDetail.class);
        screens.put("3 14", ForumDetailFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> e : screens.entrySet()) {
            // Each key packs a request type and id separated by a space; "10 31", for example,
            // pushes type 10 with id 31 and expects UserApprovalFragment.
            String[] request = e.getKey().split(" ");
            NotificationDetailActivity screen = push("1", request[0], request[1]);
            // The key is the assertion message, so a failure names the pair that was routed
            // wrongly.
            assertEquals(e.getKey(), e.getValue(), shown(screen).getClass());
            App.loaded(screen);
        }
    }

    /** An additional user (role 15) gets no management detail: the app says so and logs the notification. */
    @Test
    public void aManagementNotificationForAnAdditionalUserIsLoggedAsWrong() {
        Security.login("additional@taldato.example", "additional123");
        NotificationDetailActivity screen = push("1", "8", "12");
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertTrue(App.texts(wrong.findViewById(R.id.tv_okay).getRootView()).contains("This notification is no longer available."));
        // No fragment is added for this user, only the dialog.
        assertNull(shown(screen));
        Views.tap(wrong.findViewById(R.id.tv_okay));
        // Tapping okay must start HomeActivity.
        App.next("Home", i -> i.getComponent() != null && i.getComponent().getClassName().equals(HomeActivity.class.getName()));
        App.waitFor("the dialog to close", () -> !wrong.isShowing());

        // For the same user, a push with notification type "2" and request type "2" still opens
        // the anonymous detail.
        NotificationDetailActivity own = push("2", "2", "11");
        assertTrue(shown(own) instanceof AnonymousDetailFragment);
    }
}
