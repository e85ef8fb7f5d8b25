/*
 * Lets the user forward a report by email: a contact name, one or more addresses and a message are
 * collected, checked and sent with the intent's report id through ReportActionPresenterImplt.
 * Addresses typed into the autocomplete field are moved into extra rows when its right-hand icon
 * is tapped, and each row is tracked both as a view and as text. Suggestions come from a separate
 * request made at startup, keyed by the logged-in user's id. A success reply posts sticky refresh
 * events and closes the screen.
 */
package com.taldato.app.view.activity.ticket;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.SearchEmailsAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnEmailClickInterface;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.tickets.reportaction.ReportActionPresenterImplt;
import com.taldato.app.presenters.tickets.reportaction.ReportActionView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.ForwardEmailsResponse;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FarwordIssueActivity extends AppCompatActivity implements OnEmailClickInterface, ReportActionView, NotificationView {

    // Index of the right-hand drawable in getCompoundDrawables()
    private static final int DRAWABLE_RIGHT = 2;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.et_email_address)
    AutoCompleteTextView etEmailAddress;
    @BindView(R.id.ev_contact)
    EditText ev_contact;
    @BindView(R.id.message)
    EditText message;

    /**
     * Rows whose text is joined into report_email; btn_forward also puts the autocomplete field
     * here for the duration of a send attempt when it holds text.
     */
    private List<EditText> editTextList = new ArrayList<EditText>();
    /**
     * Addresses accepted from the autocomplete field, used only to reject adding the same address
     * twice; a row edited after being added keeps its original text here.
     */
    private List<String> emailAddress = new ArrayList<String>();
    SearchEmailsAdapter searchEmailsAdapter;
    LoginResponse loginResponse;
    String requestID;
    /**
     * Number of rows ever added, since removals do not lower it; each new row's view id is this
     * plus one, so the ids run 1, 2, 3 and so on.
     */
    int _intMyLineCount;
    ViewUtils viewUtils;
    CustomLoaderDialog customLoaderDialog;
    NotificationPresenter notificationPresenter;
    /**
     * Latest suggestion reply, stored when getSearchEmails succeeds.
     */
    ForwardEmailsResponse forwardEmailsResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farword_issue);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        title.setText("Management");
        requestID = getIntent().getStringExtra("requestID");
        // The saved login reply supplies the user id for both requests, so the stored JSON must be
        // present and hold at least one data entry.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        setEv_email();
        getSearchEmails();
    }

    /**
     * Turns a tap on the right-hand icon of the autocomplete field into an add-address action,
     * with the checks below run in order.
     */
    public void setEv_email() {
        etEmailAddress.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only a release whose screen X is at or beyond the field's right edge minus the
                // icon width counts as tapping the icon; other touches fall through to normal
                // editing.
                if (event.getRawX() >= (etEmailAddress.getRight() - etEmailAddress.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    if (etEmailAddress.getText().toString().length() == 0) {
                        ViewUtils.showToast(FarwordIssueActivity.this, "Please enter email address.");
                        // Returning false leaves the event to the field's own handling, so a
                        // rejected add still lets the user keep typing.
                        return false;
                    } else if (!ViewUtils.isEmailValid(etEmailAddress.getText().toString().trim())) {
                        ViewUtils.showToast(FarwordIssueActivity.this, "Please enter valid email address.");
                        return false;
                    } else if (emailAddress.contains(etEmailAddress.getText().toString())) {
                        ViewUtils.showToast(FarwordIssueActivity.this, "Email already added in list.");
                        return false;
                    } else {
                        LinearLayout layout = findViewById(R.id.editTextGroupLayout);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        final EditText editTextB = new EditText(FarwordIssueActivity.this);
                        editTextB.setId(_intMyLineCount + 1);
                        // The typed address moves into the new row, and the field is cleared for
                        // the next one.
                        editTextB.setText(etEmailAddress.getText().toString());
                        etEmailAddress.setText("");
                        _intMyLineCount++;
                        editTextB.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_minus_black, 0);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                        editTextB.setHint(R.string.email_address);
                        editTextB.setBackgroundResource(R.drawable.under_gray_line_selector);
                        editTextB.setLayoutParams(params);
                        layout.addView(editTextB);
                        // Recorded in both lists so that sending and the duplicate check both see
                        // the new row.
                        editTextList.add(editTextB);
                        // Captured now so the removal handler drops this exact string from
                        // emailAddress even if the row's text is later edited.
                        final String addedEmail = editTextB.getText().toString();
                        emailAddress.add(addedEmail);
                        // A release near the right edge removes this row from the layout and from
                        // both lists.
                        editTextB.setOnTouchListener((v1, event1) -> {
                            if (event1.getAction() == MotionEvent.ACTION_UP) {
                                if (event1.getRawX() >= (etEmailAddress.getRight() - etEmailAddress.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                                    layout.removeView(editTextB);
                                    editTextList.remove(editTextB);
                                    emailAddress.remove(addedEmail);
                                    return true;
                                }
                            }
                            return false;
                        });
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * Validates the form and sends the forward request; each failed check shows a toast and stops
     * without sending.
     */
    @OnClick(R.id.btn_forward)
    void btn_forward() {
        // A previous attempt may have added the autocomplete field below and then stopped on a
        // later check, so removing it first keeps it from being listed twice.
        editTextList.remove(etEmailAddress);
        if (ev_contact.getText().toString().length() == 0) {
            ViewUtils.showToast(FarwordIssueActivity.this, "Please enter contact name.");
            return;
        } else if (etEmailAddress.getText().toString().length() > 0) {
            if (!ViewUtils.isEmailValid(etEmailAddress.getText().toString().trim())) {
                ViewUtils.showToast(FarwordIssueActivity.this, "Please enter valid email address.");
                return;
            } else {
                editTextList.add(etEmailAddress);
            }
        }
        // An empty list here means no rows were added and the autocomplete field was empty.
        if (editTextList.size() == 0) {
            ViewUtils.showToast(FarwordIssueActivity.this, "Please add email address first.");
            return;
        } else if (message.getText().toString().length() == 0) {
            ViewUtils.showToast(FarwordIssueActivity.this, "Please add detail.");
            return;
        }
        String emails = "";
        for (int i = 0; i < editTextList.size(); i++) {
            if (emails.length() > 0) {
                if (editTextList.get(i).getText().toString().length() == 0) {
                    ViewUtils.showToast(FarwordIssueActivity.this, "Please fill all the email address.");
                    return;
                } else if (!ViewUtils.isEmailValid(editTextList.get(i).getText().toString().trim())) {
                    ViewUtils.showToast(FarwordIssueActivity.this, "Please enter valid email address.");
                    return;
                } else {
                    emails = emails + "," + editTextList.get(i).getText().toString();
                }
            } else {
                if (editTextList.get(i).getText().toString().length() == 0) {
                    ViewUtils.showToast(FarwordIssueActivity.this, "Please enter email address.");
                    return;
                } else if (!ViewUtils.isEmailValid(editTextList.get(i).getText().toString().trim())) {
                    ViewUtils.showToast(FarwordIssueActivity.this, "Please enter valid email address.");
                    return;
                } else {
                    emails = editTextList.get(i).getText().toString();
                }
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + loginResponse.getData().get(0).getId());
        // Sent as the fixed value 4 on every forward request.
        hashMap.put("approvedOrReject", "" + 4);
        hashMap.put("reportid", requestID);
        hashMap.put("comments", message.getText().toString());
        hashMap.put("name", ev_contact.getText().toString());
        hashMap.put("report_email", emails);
        action(hashMap);
    }

    public void action(HashMap hashMap) {
        // The loader is hidden in onSuccess(PostResponse) or onError(String).
        this.customLoaderDialog.show(false);
        // The presenter receives this activity as its ReportActionView.
        new ReportActionPresenterImplt(this).reportaction(hashMap);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        // A null reply, or one without a success code, only hides the loader.
        if (postResponse != null && postResponse.getSuccess() != null) {
            // Code 10 logs the user out; any other code shows the server message, and code 1 also
            // refreshes other screens and closes this one.
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
            } else {
                ViewUtils.showToast(FarwordIssueActivity.this, postResponse.getMessage());
                if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                    // Posted sticky so that screens registering with EventBus afterwards still
                    // receive these events.
                    EventBus.getDefault().postSticky(new MessageEvent("update_issue_detail"));
                    EventBus.getDefault().postSticky(new MessageEvent("referesh_complete_pending_list"));
                    rv_leftClick();
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        customLoaderDialog.hide();
        ViewUtils.showToast(FarwordIssueActivity.this, error);
    }

    /**
     * Loads address suggestions for the logged-in user; the reply goes straight to a Retrofit
     * callback rather than through a presenter.
     */
    void getSearchEmails() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + loginResponse.getData().get(0).getId());
        RestClient.get(hashMap).searchForwardedEmail(hashMap, new Callback<ForwardEmailsResponse>() {
            @Override
            public void success(ForwardEmailsResponse forwardEmailsResponse, Response response) {
                if (forwardEmailsResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(FarwordIssueActivity.this);
                } else {
                    FarwordIssueActivity.this.forwardEmailsResponse = forwardEmailsResponse;
                    searchEmailsAdapter = new SearchEmailsAdapter(FarwordIssueActivity.this, R.layout.country_adapter, R.id.tv_country_name,
                            forwardEmailsResponse.getData(), FarwordIssueActivity.this);
                    // AutoCompleteTextView raises a threshold of 0 to 1, so suggestions start
                    // after the first typed character.
                    etEmailAddress.setThreshold(0);
                    etEmailAddress.setAdapter(searchEmailsAdapter);
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public void onEmailClickInterface(String email) {
        etEmailAddress.setText(email);
        etEmailAddress.setSelection(etEmailAddress.getText().length());
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction childFragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 1) {
            childFragmentManager.popBackStackImmediate();
            childFragmentTransaction.commit();
        } else {
            finish();
        }
    }

    @Override
    public void onSuccess(NotificationResponse notificationResponse) {

    }

    /**
     * Sends a notification request through a new presenter on each call, with this activity as its
     * NotificationView.
     */
    public void setNotificationDialog(HashMap hashMap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hashMap);
    }
}
