/*
 * Builds the notification preference switches at runtime from the server's JSON and sends their
 * states back on Save. load() fills both the layout and the switches map, and save() reads only
 * that map, so saving before a load completes sends just userid. LinkedHashMap keeps the server's
 * key order both on screen and in the request. Success codes arrive as a number from
 * getnotification and as a string from send_notification, and in both a value of 10 logs the user
 * out.
 */
package com.taldato.app.view.activity.drawer;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.notificationsetting.GetNotificationResponse;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Notification preferences: getnotification shows each management and personal preference as a
 * switch; Save sends them back in the same shape ("1" on, "0" off) through send_notification.
 */
public class NotificationPrefrencesActivity extends AppCompatActivity {
    LinearLayout ll_preferences;
    CustomLoaderDialog loadingDialog;
    /**
     * Stays empty when no login is stored, and the requests then carry an empty userid.
     */
    String userid = "";
    /**
     * Group name -> (preference key -> its switch).
     */
    Map<String, Map<String, Switch>> switches = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_preferences);
        new ViewUtils(this).statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);
        ((TextView) findViewById(R.id.titleTxt)).setText("Notification Preferences");
        findViewById(R.id.rv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save_preferences).setOnClickListener(v -> save());
        ll_preferences = findViewById(R.id.ll_preferences);

        LoginResponse userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (userdetail != null && userdetail.getData() != null) {
            userid = userdetail.getData().get(0).getId();
        }
        load();
    }

    void load() {
        loadingDialog.show(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid);
        RestClient.get(params).getnotification(params, new Callback<GetNotificationResponse>() {
            @Override
            public void success(GetNotificationResponse response, Response r) {
                loadingDialog.hide();
                // getSuccess() is a boxed number here, so the null check avoids an unboxing
                // exception.
                if (response.getSuccess() != null && response.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(NotificationPrefrencesActivity.this);
                    return;
                }
                // toJsonTree turns the typed preference objects into generic JSON so their keys
                // can be iterated; a null object becomes JSON null, which addGroup skips.
                Gson gson = new Gson();
                addGroup("managementPreferences", "Management", gson.toJsonTree(response.getManagementPreferences()));
                addGroup("personalPreferences", "Personal", gson.toJsonTree(response.getPersonalPreferences()));
                // The switches map is empty only when neither group arrived as a JSON object; an
                // object with no entries still adds an empty group.
                if (switches.isEmpty() && response.getMessage() != null) {
                    ViewUtils.showToast(NotificationPrefrencesActivity.this, response.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(NotificationPrefrencesActivity.this, error.getLocalizedMessage());
            }
        });
    }

    /**
     * One heading and a switch per preference; a value of "1" or true is on.
     */
    void addGroup(String group, String heading, JsonElement preferences) {
        // A group that is not an object gets no heading and no entry in switches, so save() leaves
        // it out of the request.
        if (!preferences.isJsonObject()) {
            return;
        }
        TextView title = new TextView(this);
        title.setText(heading);
        ll_preferences.addView(title);
        Map<String, Switch> groupSwitches = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : preferences.getAsJsonObject().entrySet()) {
            // Nested objects, arrays and JSON nulls are not primitives and get no switch.
            if (!entry.getValue().isJsonPrimitive()) {
                continue;
            }
            String value = entry.getValue().getAsString();
            Switch item = new Switch(this);
            // "LiveChat" -> "Live Chat", "push_alerts" -> "push alerts"
            item.setText(entry.getKey().replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' '));
            // "1" or "TRUE" turns the switch on; "0", "yes" or "2" leaves it off.
            item.setChecked(value.equals("1") || value.equalsIgnoreCase("true"));
            ll_preferences.addView(item);
            // Keyed by the raw JSON key, not the display label, so save() sends back the exact
            // server keys.
            groupSwitches.put(entry.getKey(), item);
        }
        switches.put(group, groupSwitches);
    }

    void save() {
        // Values are Object because each group is a nested map, e.g. {userid,
        // managementPreferences: {LiveChat: "1", ...}}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        for (Map.Entry<String, Map<String, Switch>> group : switches.entrySet()) {
            HashMap<String, String> values = new HashMap<>();
            for (Map.Entry<String, Switch> item : group.getValue().entrySet()) {
                values.put(item.getKey(), item.getValue().isChecked() ? "1" : "0");
            }
            params.put(group.getKey(), values);
        }
        loadingDialog.show(false);
        RestClient.get(params).send_notification(params, new Callback<NotificationResponse>() {
            @Override
            public void success(NotificationResponse response, Response r) {
                loadingDialog.hide();
                // success arrives as a string here, so codes are compared as "10" and "1".
                if ("10".equals(response.getSuccess())) {
                    ViewUtils.logoutFromApp(NotificationPrefrencesActivity.this);
                    return;
                }
                if (!"1".equals(response.getSuccess())) {
                    ViewUtils.showToast(NotificationPrefrencesActivity.this, response.getMessage());
                    return;
                }
                // The local LiveChat copy is updated only after the server confirms the save with
                // "1".
                Map<String, Switch> management = switches.get("managementPreferences");
                // HomeFragment keeps the LiveChat preference in Prefs the same way.
                if (management != null && management.containsKey("LiveChat")) {
                    Prefs.putString("LiveChat", management.get("LiveChat").isChecked() ? "1" : "0");
                }
                ViewUtils.showToast(NotificationPrefrencesActivity.this, "Notification preferences saved.");
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
                ViewUtils.showToast(NotificationPrefrencesActivity.this, error.getLocalizedMessage());
            }
        });
    }
}
