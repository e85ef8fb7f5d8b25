/*
 * Shows one visitor access request for a gate pass and lets the user allow or deny it. onCreate
 * restores the logged-in user from the "loginresponse" preference JSON and reads the gatepassid
 * extra, then getRequestData asks VisitorRequestPresenterImplt for the request. Its onSuccess
 * fills in the visitor details and starts a 30-second countdown. Allow or deny cancels the
 * countdown, records type and a flag, and RequestAction sends the choice through
 * ActionPresenterImplt; that onSuccess picks the result popup from the flag. The popup's ok button
 * opens HomeActivity and closes this screen.
 */
package com.taldato.app.view.activity.request_access;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.notifications.getvisitorrequest.VisitorRequestPresenterImplt;
import com.taldato.app.presenters.notifications.getvisitorrequest.VisitorRequestView;
import com.taldato.app.presenters.notifications.requestaction.ActionPresenterImplt;
import com.taldato.app.presenters.notifications.requestaction.ActionView;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.notification.ActionResponse;
import com.taldato.app.response.notification.GetVisitRequestResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class RequestActivity extends AppCompatActivity implements VisitorRequestView, ActionView {
    /**
     * Parsed in onCreate; getRequestData and RequestAction read the first data entry's id, so both
     * need a stored login with at least one data entry.
     */
    public LoginResponse currentUser = null;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.user_name)
    CustomTextView user_name;
    @BindView(R.id.id_number)
    CustomTextView id_number;
    @BindView(R.id.additionalInfoTxt)
    TextView additionalInfoTxt;
    @BindView(R.id.request_content)
    CustomTextView request_content;
    @BindView(R.id.titleTv)
    CustomTextView titleTv;
    @BindView(R.id.timer)
    CustomTextView timer;
    @BindView(R.id.request_img)
    ImageView request_img;
    @BindView(R.id.allow)
    RelativeLayout allow;
    @BindView(R.id.deny)
    RelativeLayout deny;
    @BindView(R.id.user_img)
    CircleImageView user_img;
    @BindView(R.id.request_popup)
    View request_popup;

    ViewUtils viewUtils;
    CustomLoaderDialog customLoaderDialog;

    /**
     * "1" when allow was tapped and "2" for deny; RequestAction sends it as acceptreject.
     */
    String type;
    String gatepassid;

    CountDownTimer cTimer = null;
    /**
     * onSuccess(ActionResponse) shows the denied popup when rejectbollean is true and the granted
     * popup otherwise, so tv_accept clears rejectbollean to stop an earlier deny from deciding the
     * result.
     */
    boolean acceptbollean = false;
    boolean rejectbollean = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        customLoaderDialog = new CustomLoaderDialog(this);
        viewUtils.statusbarColor();
        title.setText("Visitor Access");
        Gson gson = new Gson();
        String json = Prefs.getString("loginresponse", "");
        currentUser = gson.fromJson(json, LoginResponse.class);
        // Null when the launching intent has no gatepassid extra; it is sent to both presenters as
        // it is.
        gatepassid = getIntent().getStringExtra("gatepassid");

        // The title text is set only when the estate name exists; get(0) still expects a non-empty
        // data list.
        if (currentUser != null) {
            if (currentUser.getData() != null) {
                if (currentUser.getData().get(0).getEstatename() != null) {
                    String request_contents = getString(R.string.request_content, currentUser.getData().get(0).getEstatename());
                    titleTv.setText(request_contents);
                }
            }
        }

        // Runs last because getRequestData reads both currentUser and gatepassid, which are set
        // above.
        getRequestData();

    }

    public void settimer() {
        // The timer runs 30000 ms and ticks each 1000 ms; integer division shows whole seconds,
        // e.g. 29400 ms left gives "29". The timeout popup appears on the tick that shows "1", one
        // tick before onFinish replaces the text.
        cTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                timer.setText("" + millisUntilFinished / 1000);
                if (timer.getText().toString().equalsIgnoreCase("1")) {
                    request_popup.setVisibility(View.VISIBLE);
                    request_content.setText(R.string.time_ran_out);
                    request_img.setImageResource(R.drawable.ic_request_timeout);
                }
            }

            public void onFinish() {
                timer.setText(R.string.doness);
            }
        };
        cTimer.start();

    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating this activity's views after it is destroyed.
        if (cTimer != null) {
            cTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.deny)
    void tvAltApvSendRep() {
        // The countdown is cancelled first so the timeout popup cannot appear over the denied
        // result.
        type = "2";
        if (cTimer != null) {
            cTimer.cancel();
        }
        rejectbollean = true;
        RequestAction();
    }

    @OnClick(R.id.rv_left)
    void back() {
        finish();
    }

    @OnClick(R.id.allow)
    void tv_accept() {
        type = "1";
        if (cTimer != null) {
            cTimer.cancel();
        }
        acceptbollean = true;
        rejectbollean = false;
        RequestAction();
    }

    @OnClick(R.id.okk)
    void ok() {
        // ok hides the popup, opens HomeActivity and finishes, so back does not return to this
        // request.
        request_popup.setVisibility(View.GONE);
        Intent intent = new Intent(RequestActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String message) {
        // Only the loader is hidden; the error message is not shown to the user.
        customLoaderDialog.hide();
    }

    public void getRequestData() {
        customLoaderDialog.show(false);
        // Keys userid and gatepassid name the request to fetch; RequestAction sends the same two
        // plus acceptreject.
        HashMap map = new HashMap();
        map.put("userid", currentUser.getData().get(0).getId());
        map.put("gatepassid", gatepassid);
        new VisitorRequestPresenterImplt(this).visitorrequest(map);
    }

    public void RequestAction() {
        customLoaderDialog.show(false);
        HashMap map = new HashMap();
        map.put("userid", currentUser.getData().get(0).getId());
        map.put("gatepassid", gatepassid);
        map.put("acceptreject", type);
        new ActionPresenterImplt(this).actionrequest(map);
    }
    @Override
    public void onSuccess(GetVisitRequestResponse getVisitRequestResponse) {
        customLoaderDialog.hide();
        // A success value of 0 shows the server message, but the views below are still filled
        // whenever data is present.
        if (getVisitRequestResponse.getSuccess().equals(0)) {
            ViewUtils.showToast(this, getVisitRequestResponse.getMessage());
        }
        if (getVisitRequestResponse != null && getVisitRequestResponse.getData() != null) {
            // The countdown starts only when request data came back.
            settimer();
            user_name.setText(getVisitRequestResponse.getData().getName());
            // The ID number is hidden when it is null or empty, e.g. "" gives GONE.
            id_number.setVisibility((getVisitRequestResponse.getData().getIdNumber() == null || getVisitRequestResponse.getData().getIdNumber().equals("")) ? View.GONE : View.VISIBLE);
            if (getVisitRequestResponse.getData().getIdNumber() != null)
                id_number.setText(getVisitRequestResponse.getData().getIdNumber());

            String info = getVisitRequestResponse.getData().getAdditionalInfo();
            if (info == null) info = "";
            additionalInfoTxt.setVisibility(info.equals("") ? View.GONE : View.VISIBLE);

            // The empty check guards charAt(0); the first letter is capitalised, e.g. "late
            // arrival" becomes "Late arrival".
            if (!info.equals("")) {
                StringBuilder sb = new StringBuilder(info);
                sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
                additionalInfoTxt.setText(sb.toString());
            }

            // Glide loads the visitor photo only when an image URL is present; otherwise user_img
            // keeps its layout image.
            if (!(getVisitRequestResponse.getData().getImage() == null || getVisitRequestResponse.getData().getImage().equalsIgnoreCase("")))
                Glide.with(this).load(getVisitRequestResponse.getData().getImage()).into(user_img);


            // Status "3" replaces the screen with the not-available popup and stops the countdown
            // started just above.
            if (getVisitRequestResponse.getData().getStatus().equalsIgnoreCase("3")) {
                request_popup.setVisibility(View.VISIBLE);
                request_content.setText(R.string.no_avaliable);
                request_img.setVisibility(View.GONE);
                cTimer.cancel();
            }
        }
    }

    @Override
    public void onSuccess(ActionResponse actionResponse) {
        customLoaderDialog.hide();
        // A success value of 0 shows only the message; any other value shows a result popup.
        if (actionResponse.getSuccess().equals(0)) {
            ViewUtils.showToast(this, actionResponse.getMessage());
        } else if (actionResponse != null) {
            if (rejectbollean) {
                request_popup.setVisibility(View.VISIBLE);
                request_content.setText(R.string.access_denied);
                request_img.setImageResource(R.drawable.ic_denied);
                rejectbollean = false;
            } else {
                acceptbollean = false;
                request_popup.setVisibility(View.VISIBLE);
                request_content.setText(R.string.access_granted);
                request_img.setImageResource(R.drawable.ic_accept_request);
            }
        }
    }
}
