/*
 * Shows the detail screen for an opened notification. Request type, request id and user type come
 * from the launching intent, and setFragment picks a detail fragment by request type and adds it
 * to frame_container with those values as arguments. First, a stored login response is checked: a
 * user with role 15 and notificationType "1" gets a blocking dialog instead. Its OK button posts
 * the stored notification payload to the server and, on a success code of "1", opens HomeActivity.
 * onNewIntent repeats the same routing for a new intent, and back always leads to HomeActivity.
 */
package com.taldato.app.view.activity.notificationdetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.NotificationReportLogResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.home.HomeActivity;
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
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Notification Detail Activity
 */
public class NotificationDetailActivity extends AppCompatActivity {

    ViewUtils viewUtils;
    /**
     * Starts as an empty string, but getStringExtra replaces it with null when the intent lacks
     * "requestType".
     */
    String requesttype = "";
    String requestid, userType;
    /**
     * Assigned only when the intent has a "notificationType" extra. Otherwise it keeps its earlier
     * value from a previous intent, or stays null.
     */
    String notificationType;

    /**
     * Created on first use and reused, so a repeat call shows the same Dialog object again.
     */
    Dialog dialog;
    private CustomLoaderDialog customLoaderDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        getIntent().getExtras();
        // The intent keys ("requestType", "requestid", "userType") differ in case from the bundle
        // keys handed to the fragments ("requesttype" and so on).
        requesttype = getIntent().getStringExtra("requestType");
        userType = getIntent().getStringExtra("userType");
        requestid = getIntent().getStringExtra("requestid");

        // Runs only after the three fields are read, because setFragment routes on them.
        setFragment();
    }

    void showWrongNotificationDialog(int userId, String requestLog) {
        if (dialog == null) {
            dialog = new Dialog(this);
        }
        // The layout is set again on each call, so the OK view is looked up fresh and its listener
        // gets the current userId and log.
        dialog.setContentView(R.layout.notification_error_dialog);
        // The dialog cannot be cancelled, so it closes only through the success path of
        // sendWrongNotificationLogs.
        dialog.setCancelable(false);

        TextView okTextView = dialog.findViewById(R.id.tv_okay);
        // Tapping OK only sends the log and does not dismiss the dialog. After a failed request it
        // stays open, so the user can tap again to resend.
        okTextView.setOnClickListener(view -> sendWrongNotificationLogs(userId, requestLog));
        dialog.show();
    }

    void sendWrongNotificationLogs(int userId, String requestLog) {
        // The request body has two entries: the numeric user id under "userid" and the raw stored
        // payload string under "request_log".
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("request_log", requestLog);
        RestClient.get(map).sendNotificationLogs(map, new Callback<NotificationReportLogResponse>() {
            @Override
            public void success(NotificationReportLogResponse response, Response response2) {
                if (response2 != null) {
                    // Only a success value of exactly "1" closes the dialog and opens home; any
                    // other value is just logged and the dialog stays up.
                    if (response.getSuccess().equals("1")) {
                        dialog.dismiss();
                        // HomeActivity is started without finishing this activity.
                        startActivity(new Intent(NotificationDetailActivity.this, HomeActivity.class));
                    }
                    Log.e("TAG", "onSuccess: " + response.getSuccess());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are only logged, and the dialog remains open.
                Log.e("TAG", "onFailure: " + error.getLocalizedMessage());
            }
        });
    }

    /**
     * setIntent is called, so getIntent() in setFragment returns the new intent. These fields are
     * updated and setFragment shows the matching fragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        requesttype = intent.getStringExtra("requestType");
        userType = intent.getStringExtra("userType");
        requestid = intent.getStringExtra("requestid");
        setFragment();
    }

    /**
     * Each call adds a new fragment on top of any already in frame_container and records it on the
     * back stack under its class's simple name. A second notification arriving through onNewIntent
     * therefore stacks a second detail fragment.
     */
    public void setFragment() {
        if (getIntent().hasExtra("notificationType"))
            notificationType = getIntent().getStringExtra("notificationType");

        // The login response is read from Prefs as JSON under "loginresponse". An empty stored
        // string makes Gson return null, and the null check below then skips the dialog branch.
        LoginResponse loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        // Example: a user with role 15 opens an intent carrying notificationType "1". The dialog
        // is shown and no fragment is added. With role 15 and notificationType "2", the
        // request-type routing below runs instead.
        if (loginResponse != null && loginResponse.getData().get(0).getUserRole() == 15
                && getIntent().hasExtra("notificationType") && notificationType.equals("1")) {
            // The user id is stored as a string and parsed to an int here. The payload sent is
            // whatever Prefs holds under "notificationResponse", or "NA" when nothing is stored.
            showWrongNotificationDialog(Integer.parseInt(loginResponse.getData().get(0).getUserId()), Prefs.getString("notificationResponse", "NA"));
        } else {
            // The request-type codes are numeric strings, so equalsIgnoreCase behaves like equals
            // here. A code that matches no branch adds nothing, which leaves frame_container
            // empty.
            if (requesttype.equalsIgnoreCase("5")) {
                NewsGeneralDetailFragment newsGeneralDetailFragment = NewsGeneralDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                // notificationType may be null when the intent has no such extra, and the fragment
                // then receives null under this key.
                bundle.putString("notificationType", notificationType);
                newsGeneralDetailFragment.setArguments(bundle);
                transaction_fragment.add(R.id.frame_container, newsGeneralDetailFragment);
                transaction_fragment.addToBackStack(newsGeneralDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("7")) {
                ReportDetailFragment reportDetailFragment = ReportDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                // Report, pet approval, approval, user approval and insurance fragments get
                // userType; the news, anonymous and voting fragments get notificationType.
                bundle.putString("userType", userType);
                reportDetailFragment.setArguments(bundle);
                transaction_fragment.add(R.id.frame_container, reportDetailFragment);
                transaction_fragment.addToBackStack(reportDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("6")) {
                PetApprovalDetailFragment approvalFragment = PetApprovalDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                // Here the fragment is added before its arguments are set. This still works
                // because the arguments are attached before commit, and the transaction only runs
                // after commit.
                transaction_fragment.add(R.id.frame_container, approvalFragment);
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("userType", userType);
                approvalFragment.setArguments(bundle);
                transaction_fragment.addToBackStack(approvalFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("1")) {
                ApprovalDetailFragment approvalFragment = ApprovalDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                transaction_fragment.add(R.id.frame_container, approvalFragment);
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("userType", userType);
                approvalFragment.setArguments(bundle);
                transaction_fragment.addToBackStack(approvalFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("2")) {
                AnonymousDetailFragment anonymousDetailFragment = AnonymousDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                transaction_fragment.add(R.id.frame_container, anonymousDetailFragment);
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("notificationType", notificationType);
                anonymousDetailFragment.setArguments(bundle);
                transaction_fragment.addToBackStack(anonymousDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("10")) {
                UserApprovalFragment userApprovalFragment = UserApprovalFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                transaction_fragment.add(R.id.frame_container, userApprovalFragment);
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("userType", userType);
                userApprovalFragment.setArguments(bundle);
                transaction_fragment.addToBackStack(userApprovalFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("9")) {
                VotingDetailFragment votingDetailFragment = VotingDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("notificationType", notificationType);
                // Voting details opened from a notification are always shown with votingType
                // "open".
                bundle.putString("votingType", "open");
                votingDetailFragment.setArguments(bundle);
                transaction_fragment.add(R.id.frame_container, votingDetailFragment);
                transaction_fragment.addToBackStack(votingDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("4")) {
                InsuranceDetailFragment insuranceDetailFragment = InsuranceDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("userType", userType);
                insuranceDetailFragment.setArguments(bundle);
                transaction_fragment.add(R.id.frame_container, insuranceDetailFragment);
                transaction_fragment.addToBackStack(insuranceDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("27")) {
                // Codes "2", "27" and "8" all open AnonymousDetailFragment with the same argument
                // keys; only the requesttype value passed along differs.
                AnonymousDetailFragment anonymousDetailFragment = AnonymousDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                transaction_fragment.add(R.id.frame_container, anonymousDetailFragment);
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("notificationType", notificationType);
                anonymousDetailFragment.setArguments(bundle);
                transaction_fragment.addToBackStack(anonymousDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("8")) {
                AnonymousDetailFragment anonymousDetailFragment = AnonymousDetailFragment.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                transaction_fragment.add(R.id.frame_container, anonymousDetailFragment);
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                bundle.putString("notificationType", notificationType);
                anonymousDetailFragment.setArguments(bundle);
                transaction_fragment.addToBackStack(anonymousDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("29")) {
                // todao task detail
                FragmentTaskDetail fragmentTaskDetail = FragmentTaskDetail.newInstance();
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("requesttype", requesttype);
                bundle.putString("requestid", requestid);
                // The task detail fragment receives only requesttype and requestid, without
                // userType or notificationType.
                fragmentTaskDetail.setArguments(bundle);
                transaction_fragment.add(R.id.frame_container, fragmentTaskDetail);
                transaction_fragment.addToBackStack(fragmentTaskDetail.getClass().getSimpleName());
                transaction_fragment.commit();
            } else if (requesttype.equalsIgnoreCase("3")) {
                // Two forum flags are written to Prefs before the forum fragment is created, so it
                // can read them when it starts.
                Prefs.putBoolean("close_forum", false);
                Prefs.putBoolean("forum", true);
                ForumDetailFragment forumDetailFragment = ForumDetailFragment.newInstance();
                Bundle bundle = new Bundle();
                // Written as a literal "3", which equals the matched request type.
                bundle.putString("requesttype", "3");
                bundle.putString("requestid", requestid);
                forumDetailFragment.setArguments(bundle);
                FragmentTransaction transaction_fragment = getSupportFragmentManager().beginTransaction();
                transaction_fragment.add(R.id.frame_container, forumDetailFragment);
                transaction_fragment.addToBackStack(forumDetailFragment.getClass().getSimpleName());
                transaction_fragment.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never pops the fragments stacked by setFragment. It always opens HomeActivity and
        // finishes this activity.
        startActivity(new Intent(NotificationDetailActivity.this, HomeActivity.class));
        finish();
    }
}
