/*
 * Receives push messages and, for data messages while the "login" preference is true, saves the
 * payload as JSON in preferences and posts a system notification. sendNotification reads the
 * title, message, image, request id and a numeric notificationType from the data map. It fetches
 * the image through getBitmapfromUrl for the large icon and switches on the type to pick the
 * activity a tap opens. On Android O and later it first makes sure a high-importance channel
 * exists, while earlier releases post without one. Both branches end in one build-and-notify step,
 * keyed by a time-derived id that is also the PendingIntent request code.
 */
package com.taldato.app.firebasenotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.chat.ChatActivity;
import com.taldato.app.view.activity.forum.DiscusionForumListingActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.mail.MailActivity;
import com.taldato.app.view.activity.notificationdetail.NotificationDetailActivity;
import com.taldato.app.view.activity.request_access.RequestActivity;
import com.taldato.app.view.activity.ticket.ApprovalActivity;
import com.taldato.app.view.activity.ticket.InsuranceActivity;
import com.taldato.app.view.activity.ticket.IssueReportActivity;
import com.taldato.app.view.activity.ticket.NewsGeneralActivity;
import com.taldato.app.view.activity.ticket.SecurityActivity;
import com.taldato.app.view.activity.ticket.VotingActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Caches the system NotificationManager in a static field, filled on the first posted
     * notification and then reused by every instance of the service for the rest of the process.
     */
    public static NotificationManager notifManager;
    /**
     * Holds the large-icon image for the notification being built; it is overwritten for each
     * message and is null when nothing was fetched or decoded.
     */
    Bitmap bitmap;

    /**
     * Handles one incoming message. Data messages are stored and shown only when the "login"
     * preference is true, and are logged either way. Messages with only a notification part are
     * logged, and nothing is posted from here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Builds the Prefs store with this service as its context before any Prefs call below
        // reads or writes it.
        new Prefs.Builder().setContext(this).build();
        // Sets the launcher badge to the fixed count 15, whatever the message holds.
        ShortcutBadger.applyCount(this, 15);

        // A non-empty data map is what sends a message down the posting path; an empty one falls
        // through to the notification-only check.
        if (remoteMessage.getData().size() > 0) {
            if (remoteMessage.getData() != null && Prefs.getBoolean("login",false)) {
                // Saves the whole data map as one JSON object, for example
                // {"title":"A","notificationType":"2"}, replacing the previous message's entry.
                // Saving comes before posting, so the payload is stored even if posting then
                // throws.
                Prefs.putString("notificationResponse", new Gson().toJson(remoteMessage.getData()));
                sendNotification(remoteMessage);
            }
            if (remoteMessage.getData() != null) {
                Log.d(TAG, "MessageNotification" + remoteMessage.getData());
            }
        } else if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "MessageNotification" + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Downloads an image over HTTP and decodes it into a Bitmap, returning null instead of
     * throwing on any failure. The call blocks the calling thread until the download ends.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null when the bytes are not a decodable image, so a
                // reachable URL that serves something else also yields null.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            }
        } catch (Exception e) {
            // Covers every failure, including a null or malformed URL, a network error, or an HTTP
            // error status raised by getInputStream. Each one is printed and turned into a null
            // result.
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and failure alike; the input stream has already been closed by the
            // try-with-resources by the time this runs.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Builds and posts one notification from the data map. The two branches differ only in channel
     * setup and PendingIntent flags. The type-to-activity mapping is duplicated in each branch, so
     * a change to one switch must be copied to the other.
     */
    private void sendNotification(RemoteMessage remoteMessages) {
        // Installs a VM policy built from a fresh builder with no detections enabled, replacing
        // any VM policy set earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Casting keeps only the low 32 bits of the millisecond clock, so the id can be negative;
        // for example, 4,294,967,396 becomes 100. Two messages in the same millisecond get the
        // same id, and the second replaces the first.
        int notificationId = (int) System.currentTimeMillis();

        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder mBuilder = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Reuses the channel if it already exists. The app cannot change the importance or
            // vibration of a created channel, so edits to the settings below reach only installs
            // where the channel is still new.
            NotificationChannel notificationChannel = notifManager.getNotificationChannel("my_package_channel_1");
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel("my_package_channel_1", "my_package_channel", importance);
                notificationChannel.setDescription("my_package_first_channel");
                notificationChannel.enableVibration(true);
                // The pattern alternates off and on durations in milliseconds, starting with a 100
                // ms wait before the first buzz.
                notificationChannel.setVibrationPattern(new long[]{100l, 200l, 300l, 400l, 500l, 400l, 300l, 200l, 400l});
                notifManager.createNotificationChannel(notificationChannel);
            }
            // The channel id here must match the one created above, or the notification is not
            // shown on Android O and later.
            mBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            int notificationType = 0;
            // A blank or whitespace-only type, for example "  ", becomes 0 and so falls to the
            // default case, which opens HomeActivity.
            if (remoteMessages.getData().get("notificationType").trim().equalsIgnoreCase("")) {
                notificationType = 0;
            } else {
                // A numeric string such as "18" becomes 18, which opens ApprovalActivity below.
                notificationType = Integer.parseInt(Objects.requireNonNull(remoteMessages.getData().get("notificationType")));
            }

            String title = remoteMessages.getData().get("title");
            String body = remoteMessages.getData().get("message");
            String requestid = remoteMessages.getData().get("requestid");
            String taskType = remoteMessages.getData().get("requestType");

            String url = remoteMessages.getData().get("image");

            // PDF attachments get a placeholder image as the large icon
            if (url != null && url.contains(".pdf")) {
                url = "http://cdn.example/d23/94a553b3-01eb-4a70-a88d-160af23b9628.png";
            }

            // Runs even when there is no "image" key; a null URL ends in the fetch method's catch,
            // which leaves bitmap null and the notification without a large icon.
            bitmap = getBitmapfromUrl(url);

            // The starting intent is always replaced, because the switch below has a default case.
            Intent notificationIntent = new Intent(this, HomeActivity.class);
            switch (notificationType) {

                case 2:

                    // Types 1 and 2 open the same detail screen and differ only in the userType
                    // and notificationType extras they pass.
                    notificationIntent = new Intent(this, NotificationDetailActivity.class);
                    notificationIntent.putExtra("userType", "2");
                    notificationIntent.putExtra("requestid", requestid);
                    notificationIntent.putExtra("notificationType", "2");
                    notificationIntent.putExtra("requestType", taskType);
                    break;

                case 1:

                    notificationIntent = new Intent(this, NotificationDetailActivity.class);
                    notificationIntent.putExtra("userType", "1");
                    notificationIntent.putExtra("requestid", requestid);
                    notificationIntent.putExtra("notificationType", "1");
                    notificationIntent.putExtra("requestType", taskType);
                    break;
                case 3:
                    // Types 3 and 4 both open the chat screen with no extras.
                    notificationIntent = new Intent(this, ChatActivity.class);
                    break;

                case 4:
                    notificationIntent = new Intent(this, ChatActivity.class);
                    break;

                case 5:

                    // Types 5, 7 and 8 open the detail screen with only the request id and request
                    // type, without userType or notificationType extras.
                    notificationIntent = new Intent(this, NotificationDetailActivity.class);
                    notificationIntent.putExtra("requestid", requestid);
                    notificationIntent.putExtra("requestType", taskType);
                    break;

                case 9:
                    // Types 9 and 6 both open the mail screen with no extras.
                    notificationIntent = new Intent(this, MailActivity.class);
                    break;

                case 6:
                    notificationIntent = new Intent(this, MailActivity.class);
                    break;

                case 7:

                    notificationIntent = new Intent(this, NotificationDetailActivity.class);
                    notificationIntent.putExtra("requestid", requestid);
                    notificationIntent.putExtra("requestType", taskType);
                    break;

                case 8:

                    notificationIntent = new Intent(this, NotificationDetailActivity.class);
                    notificationIntent.putExtra("requestid", requestid);
                    notificationIntent.putExtra("requestType", taskType);
                    break;

                case 10:
                    // Passes the request id under the key "gatepassid" rather than "requestid".
                    notificationIntent = new Intent(this, RequestActivity.class).putExtra("gatepassid", requestid);
                    break;

                case 11:
                    notificationIntent = new Intent(this, AccessControlActivity.class).putExtra("fromNotification", true);
                    break;

                case 16:
                    // Types 16 to 21 each open their own screen with userType "1" and type "0".
                    // The category string does not follow the type order: 16 gives "1", 17 gives
                    // "3" and 18 gives "2".
                    notificationIntent = new Intent(this, NewsGeneralActivity.class).putExtra("userType", "1").putExtra("category", "1").putExtra("type", "0");
                    break;
                case 17:
                    notificationIntent = new Intent(this, IssueReportActivity.class).putExtra("userType", "1").putExtra("category", "3").putExtra("type", "0");
                    break;

                case 18:
                    notificationIntent = new Intent(this, ApprovalActivity.class).putExtra("userType", "1").putExtra("category", "2").putExtra("type", "0");
                    break;

                case 19:
                    notificationIntent = new Intent(this, VotingActivity.class).putExtra("userType", "1").putExtra("category", "4").putExtra("type", "0");
                    break;

                case 20:
                    notificationIntent = new Intent(this, InsuranceActivity.class).putExtra("userType", "1").putExtra("category", "5").putExtra("type", "0");
                    break;

                case 21:
                    notificationIntent = new Intent(this, SecurityActivity.class).putExtra("userType", "1").putExtra("category", "6").putExtra("type", "0");
                    break;

                case 22:
                    notificationIntent = new Intent(this, DiscusionForumListingActivity.class);
                    break;

                default:
                    // Catches type 0, the blank case, and any number not listed, such as 12 to 15
                    // or 23.
                    notificationIntent = new Intent(this, HomeActivity.class);
                    break;

            }
            // setFlags replaces any flags already on the intent. CLEAR_TOP makes an instance of
            // the target activity already in the task come forward, and the activities above it
            // are finished.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent;
            // From S onward, a PendingIntent must state whether it is mutable, so the flag is
            // added only on those releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Extras do not count when intents are compared, so each notification uses its
                // own id as the request code to keep a separate PendingIntent with its own
                // extras.
                pendingIntent = PendingIntent.getActivity(this, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                // Uses the same request code as the newer branch, so each notification here also
                // keeps its own PendingIntent and extras.
                pendingIntent = PendingIntent.getActivity(this, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }


            // The expanded view shows the full body, while the collapsed view shows the
            // single-line content text set below.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(body);
            // Auto-cancel removes the notification once it is tapped. A null bitmap leaves the
            // notification with no large icon.
            mBuilder.setSmallIcon(R.drawable.ic_notifcation).setContentTitle(title).setContentText(body).setLargeIcon(bitmap).setStyle(bigTextStyle).setAutoCancel(true).setContentIntent(pendingIntent).setSound(defaultSoundUri);
        } else {
            Log.i("Notify", "Notification recieved ");
            // Before Android O there are no channels, so the builder is created without a channel
            // id.
            mBuilder = new NotificationCompat.Builder(this);
            // An exception inside this block is printed and caught. The builder created above is
            // still built and posted after the catch, carrying whatever fields were set before the
            // throw.
            try {
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                int notificationType = 0;
                // Parses the type the same way as the newer branch: blank becomes 0, and any other
                // value must be an integer string.
                if (remoteMessages.getData().get("notificationType").trim().equalsIgnoreCase("")) {
                    notificationType = 0;
                } else {
                    notificationType = Integer.parseInt(remoteMessages.getData().get("notificationType"));
                }

                String body = remoteMessages.getData().get("message");
                String title = remoteMessages.getData().get("title");
                String requestid = remoteMessages.getData().get("requestid");
                String url = remoteMessages.getData().get("image");
                String taskType = remoteMessages.getData().get("requestType");

                // PDF attachments get a placeholder image as the large icon
                if (url != null && url.contains(".pdf")) {
                    url = "http://cdn.example/d23/94a553b3-01eb-4a70-a88d-160af23b9628.png";
                }
                // The fetch is skipped when there is no "image" key, so the notification is
                // posted without a large icon.
                bitmap = null;
                // Skips the network call when there is no "image" key; a ".pdf" link was already
                // swapped for the fixed image URL above.
                if (url != null) {
                    bitmap = getBitmapfromUrl(url);
                }


                Log.e(TAG, "" + notificationType);
                Intent notificationIntent = new Intent(this, HomeActivity.class);

                // Mirrors the switch in the newer branch case for case; the two must stay in step,
                // or the same message opens different screens on different releases.
                switch (notificationType) {

                    case 2:

                        notificationIntent = new Intent(this, NotificationDetailActivity.class);
                        notificationIntent.putExtra("userType", "2");
                        notificationIntent.putExtra("requestid", requestid);
                        notificationIntent.putExtra("notificationType", "2");
                        notificationIntent.putExtra("requestType", taskType);
                        break;

                    case 1:

                        notificationIntent = new Intent(this, NotificationDetailActivity.class);
                        notificationIntent.putExtra("userType", "1");
                        notificationIntent.putExtra("requestid", requestid);
                        notificationIntent.putExtra("notificationType", "1");
                        notificationIntent.putExtra("requestType", taskType);
                        break;
                    case 3:
                        notificationIntent = new Intent(this, ChatActivity.class);
                        break;

                    case 4:
                        notificationIntent = new Intent(this, ChatActivity.class);
                        break;

                    case 5:

                        notificationIntent = new Intent(this, NotificationDetailActivity.class);
                        notificationIntent.putExtra("requestid", requestid);
                        notificationIntent.putExtra("requestType", taskType);
                        break;

                    case 9:
                        notificationIntent = new Intent(this, MailActivity.class);
                        break;

                    case 6:
                        notificationIntent = new Intent(this, MailActivity.class);
                        break;

                    case 7:

                        notificationIntent = new Intent(this, NotificationDetailActivity.class);
                        notificationIntent.putExtra("requestid", requestid);
                        notificationIntent.putExtra("requestType", taskType);
                        break;

                    case 8:

                        notificationIntent = new Intent(this, NotificationDetailActivity.class);
                        notificationIntent.putExtra("requestid", requestid);
                        notificationIntent.putExtra("requestType", taskType);
                        break;

                    case 10:
                        notificationIntent = new Intent(this, RequestActivity.class).putExtra("gatepassid", requestid);
                        break;

                    case 11:
                        notificationIntent = new Intent(this, AccessControlActivity.class).putExtra("fromNotification", true);
                        break;

                    case 16:
                        notificationIntent = new Intent(this, NewsGeneralActivity.class).putExtra("userType", "1").putExtra("category", "1").putExtra("type", "0");
                        break;

                    case 17:
                        notificationIntent = new Intent(this, IssueReportActivity.class).putExtra("userType", "1").putExtra("category", "3").putExtra("type", "0");
                        break;

                    case 18:
                        notificationIntent = new Intent(this, ApprovalActivity.class).putExtra("userType", "1").putExtra("category", "2").putExtra("type", "0");
                        break;

                    case 19:
                        notificationIntent = new Intent(this, VotingActivity.class).putExtra("userType", "1").putExtra("category", "4").putExtra("type", "0");
                        break;

                    case 20:
                        notificationIntent = new Intent(this, InsuranceActivity.class).putExtra("userType", "1").putExtra("category", "5").putExtra("type", "0");
                        break;

                    case 21:
                        notificationIntent = new Intent(this, SecurityActivity.class).putExtra("userType", "1").putExtra("category", "6").putExtra("type", "0");
                        break;

                    case 22:
                        notificationIntent = new Intent(this, DiscusionForumListingActivity.class);
                        break;

                    default:
                        notificationIntent = new Intent(this, HomeActivity.class);
                        break;

                }

                // Applies the same flag replacement as the newer branch.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Uses the notification id as the request code, so every posted notification keeps
                // its own PendingIntent with its own extras.
                PendingIntent intent = PendingIntent.getActivity(this, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(title);
                bigTextStyle.bigText(body);
                // Sets the same fields as the newer branch, including auto-cancel and the expanded
                // text style.
                mBuilder.setSmallIcon(R.drawable.ic_notifcation).setContentTitle(title).setContentText(body).setStyle(bigTextStyle).setLargeIcon(bitmap).setAutoCancel(true).setContentIntent(intent).setSound(defaultSoundUri);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Both branches meet here. mBuilder has been assigned in whichever branch ran, so this
        // step is shared.
        Notification notification = mBuilder.build();
        // Posting with the time-derived id adds a new entry, unless an earlier notification has
        // the same id, which this one replaces.
        notifManager.notify(notificationId, notification);
    }

}
