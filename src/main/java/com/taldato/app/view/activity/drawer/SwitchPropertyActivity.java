/*
 * Lets the user pick one of the estate properties stored in preferences and switch the session to
 * it. onCreate fills the list from the "estateproperties" JSON. A row tap records its position and
 * writes that property's id to preferences. The confirm control reads the chosen property's estate
 * status. It either sends the switch through a SwitchPropertyPresenter, or opens a dialog offering
 * logout or a vote request that is followed by logout. On a successful switch, onSuccess replaces
 * the stored login response with the chosen entry and opens the tour or the home screen. data and
 * selectedPosition are the state that all these steps share.
 */
package com.taldato.app.view.activity.drawer;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterSwitchProperty;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnSwitchPropertyClick;
import com.taldato.app.presenters.login.switchproperty.SwitchPropertyPresenter;
import com.taldato.app.presenters.login.switchproperty.SwitchPropertyPresenterImplt;
import com.taldato.app.presenters.login.switchproperty.SwitchPropertyView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.login.LoginVoteResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SwitchPropertyActivity extends AppCompatActivity implements OnSwitchPropertyClick, SwitchPropertyView {
    @BindView(R.id.iv_switch_property)
    RecyclerView iv_switch_property;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    private CustomLoaderDialog loadingDialog;
    AdapterSwitchProperty adapterSwitchProperty;
    LoginResponse loginResponses;
    SwitchPropertyPresenter switchPropertyPresenter;
    ViewUtils viewUtils;
    /**
     * Replaced in recycleview_list with the parsed list, or with an empty list when parsing gives
     * null.
     */
    List<Datum> data = new ArrayList<>();
    /**
     * -1 means no row has been tapped yet, and tv_userClick refuses to continue in that case.
     */
    int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_property);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);
        title.setText("Switch Property");
        recycleview_list();
    }

    public void recycleview_list() {
        // Kept so that logout can send the id of the user who is logged in now.
        loginResponses = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // The anonymous TypeToken subclass records the generic List<Datum> type, so Gson builds
        // Datum elements rather than plain maps.
        Type type = new TypeToken<List<Datum>>() {
        }.getType();
        data = new Gson().fromJson(Prefs.getString("estateproperties", ""), type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SwitchPropertyActivity.this);
        iv_switch_property.setLayoutManager(linearLayoutManager);
        // Falls back to an empty list so that the adapter and the later data.get calls never work
        // on null.
        if (data == null) {
            data = new ArrayList<>();
        }
        adapterSwitchProperty = new AdapterSwitchProperty(SwitchPropertyActivity.this, data, this);
        iv_switch_property.setAdapter(adapterSwitchProperty);
    }

    @OnClick(R.id.rv_left)
    void tv_vehicleClick() {
        finish();
    }

    @OnClick(R.id.tv_user)
    void tv_userClick() {
        // Without this guard, data.get(-1) would throw.
        if (selectedPosition == -1) {
            ViewUtils.showToast(SwitchPropertyActivity.this, "Please select any property first.");
            return;
        }

        // A null status switches straight away, the same as "1" (matched ignoring case). Any other
        // value, for example "0", shows the logout or vote dialog instead.
        if (data.get(selectedPosition).getEstatestatus() != null) {
            if (data.get(selectedPosition).getEstatestatus().equalsIgnoreCase("1")) {
                changeUserExistingUserId();
            } else {
                // The dialog text is a greeting followed by two string resources, with a blank
                // line between each part.
                String message = "Dear Resident,\n\n";
                message += getString(R.string.switch_content) + "\n\n" + getString(R.string.switch_content2);
                errorAlert(message);
            }
        } else {
            changeUserExistingUserId();
        }
    }

    public void changeUserExistingUserId() {
        loadingDialog.show(false);
        switchPropertyPresenter = new SwitchPropertyPresenterImplt(this);
        // Sends the id that OnPropertyClick last wrote to preferences rather than reading it from
        // data. If nothing was written, "" is sent.
        switchPropertyPresenter.setproperty(Prefs.getString("property_id", ""));
    }

    @Override
    public void OnPropertyClick(int positon, int propertyid) {
        // The position and the id are saved together, so that tv_userClick and
        // changeUserExistingUserId refer to the same row.
        selectedPosition = positon;
        Prefs.putString("property_id", String.valueOf(propertyid));
    }

    public void errorAlert(String message) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("");
        builder1.setMessage(message);
        // Both buttons end in logout: Logout calls it directly, and Vote calls it after a
        // successful vote request.
        builder1.setPositiveButton("Logout",
                (dialog, id) -> {
                    dialog.dismiss();
                    logout();
                });

        builder1.setNegativeButton("Vote",
                (dialog, id) -> UserVote());
        builder1.show();
    }

    private void logout() {
        // When offline, only the internet dialog is shown and no request is sent.
        if (!viewUtils.IsInternetOn())
            viewUtils.DialogInternet(0);
        else {
            loadingDialog.show(true);
            HashMap<String, String> param = new HashMap<>();
            // The user id comes from the login response loaded in recycleview_list, not from the
            // selected property.
            param.put("userid", loginResponses.getData().get(0).getId());
            param.put("deviceToken", "abc");
            RestClient.get(param).logout(param, new Callback<PostResponse>() {
                @Override
                public void success(PostResponse postResponse, Response response) {
                    loadingDialog.hide();
                    // Here success is a string. "10" goes through logoutFromApp; anything else
                    // clears notifications and the login flag and opens login.
                    if ("10".equalsIgnoreCase(postResponse.getSuccess())) {
                        ViewUtils.logoutFromApp(SwitchPropertyActivity.this);
                    } else {
                        // Cancels every notification, clears the login flag, opens LoginActivity
                        // and closes this screen.
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                        Prefs.putBoolean("login", false);
                        Intent intent = new Intent(SwitchPropertyActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingDialog.hide();
                    // A network or server failure shows only the error text and keeps the user on
                    // this screen.
                    ViewUtils.showToast(SwitchPropertyActivity.this, error.getLocalizedMessage());
                }
            });
        }
    }

    private void UserVote() {
        if (!viewUtils.IsInternetOn())
            viewUtils.DialogInternet(0);
        else {
            loadingDialog.show(true);
            HashMap<String, String> param = new HashMap<>();
            // The user id and the estate id both come from the selected row, unlike logout, which
            // uses the stored login response.
            param.put("userid", data.get(selectedPosition).getId());
            param.put("estateid", data.get(selectedPosition).getEstateId());
            RestClient.get(param).uservote(param, new Callback<LoginVoteResponse>() {
                @Override
                public void success(LoginVoteResponse loginVoteResponse, Response response) {
                    // Any successful reply goes on to logout, without checking the vote response
                    // body.
                    loadingDialog.hide();
                    logout();
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingDialog.hide();
                    ViewUtils.showToast(SwitchPropertyActivity.this, error.getLocalizedMessage());
                }
            });
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        // A null response only hides the loader and does nothing else.
        if (postResponse != null) {
            // A success value that is present and not "1" shows the server message. A null success
            // value falls through to the switch branch, the same as "1".
            if (postResponse.getSuccess() != null && !postResponse.getSuccess().equalsIgnoreCase("1")) {
                ViewUtils.showToast(SwitchPropertyActivity.this, postResponse.getMessage());
            } else {
                // Builds a login response that holds only the chosen Datum and overwrites the
                // stored one. Later screens that read data.get(0) from "loginresponse" then see
                // the new property.
                LoginResponse themeResponse;
                themeResponse = new LoginResponse();
                List<Datum> datumList = new ArrayList<>();
                datumList.add(data.get(selectedPosition));
                themeResponse.setData(datumList);
                Prefs.putString("loginresponse", new Gson().toJson(themeResponse));
                Prefs.putBoolean("login", true);

                if (themeResponse.getData() != null) {
                    // An app_tour of 0 opens ViewPagerActivity. Any other value opens HomeActivity
                    // with CLEAR_TASK and NEW_TASK set, so pressing back cannot return to the
                    // earlier screens.
                    if (themeResponse.getData().get(0).getApp_tour() == 0) {
                        startActivity(new Intent(SwitchPropertyActivity.this, ViewPagerActivity.class));
                        finish();
                    } else {
                        Intent intent = new Intent(SwitchPropertyActivity.this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        // Only the loader is hidden, so the user gets no message about the error.
        loadingDialog.hide();
    }
}
