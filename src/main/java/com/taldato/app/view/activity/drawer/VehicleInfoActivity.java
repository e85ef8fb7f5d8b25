/*
 * Lists the signed-in user's vehicles and lets each be edited or deleted. Loading goes through
 * GetVehiclePresenterImplt, which calls back into showProgress, hideProgress, onSuccess and
 * onError. Edits and deletes instead send JSON bodies built by request() and toBody() through
 * Retrofit calls, and send() reloads the list after every reply. The vehicles list is shared:
 * showList replaces it and editvehicle reads from it by adapter position.
 */
package com.taldato.app.view.activity.drawer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterVehicleListing;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.Apis;
import com.taldato.app.interfaces.vehicle.OnDeleteVehicleClick;
import com.taldato.app.interfaces.vehicle.OnEditVehiclesClick;
import com.taldato.app.presenters.drawermenu.getvehicle.GetVehiclePresenterImplt;
import com.taldato.app.presenters.drawermenu.getvehicle.GetVehicleView;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.vehicle.VehicleList;
import com.taldato.app.response.vehicle.VehicleListResponse;
import com.taldato.app.webapi.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's vehicles (userVehicle), each with edit (custom_edit_vehicle_dialog, then editVehicle)
 * and delete (after a confirmation, deleteVehicle).
 */
public class VehicleInfoActivity extends AppCompatActivity implements GetVehicleView, OnEditVehiclesClick, OnDeleteVehicleClick {
    RecyclerView vehicleListView;
    TextView tv_no_vehicle;
    CustomLoaderDialog loadingDialog;
    /**
     * First entry of the stored login; it stays null when none is stored, and then no fetch is
     * started.
     */
    Datum user;
    List<VehicleList> vehicles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);
        new ViewUtils(this).statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);
        ((TextView) findViewById(R.id.titleTxt)).setText("Vehicle Information");
        findViewById(R.id.rv_left).setOnClickListener(v -> finish());
        tv_no_vehicle = findViewById(R.id.tv_no_vehicle);
        vehicleListView = findViewById(R.id.rv_vehicle_list);
        vehicleListView.setLayoutManager(new LinearLayoutManager(this));

        LoginResponse userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        if (userdetail != null && userdetail.getData() != null) {
            user = userdetail.getData().get(0);
            getVehicles();
        }
    }

    void getVehicles() {
        // The presenter gets both identifiers, the record id and the separate user id.
        new GetVehiclePresenterImplt(this).getvehicle(user.getId(), user.getUserId());
    }

    void showList(List<VehicleList> list) {
        // A null list becomes empty so the adapter and the empty-state check still work; a new
        // adapter is built on every load.
        vehicles = list != null ? list : new ArrayList<>();
        vehicleListView.setAdapter(new AdapterVehicleListing(this, vehicles, this, this));
        tv_no_vehicle.setVisibility(vehicles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void editvehicle(int position, String id) {
        // position indexes the list from the latest showList, which must match what the adapter is
        // showing.
        VehicleList vehicle = vehicles.get(position);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_edit_vehicle_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.tv_heading)).setText("Edit Vehicle Details");
        ((TextView) dialog.findViewById(R.id.tv_vehicle_action)).setText("Update");
        EditText make = dialog.findViewById(R.id.edtVMake);
        EditText year = dialog.findViewById(R.id.edtVYear);
        EditText model = dialog.findViewById(R.id.edtVModel);
        EditText number = dialog.findViewById(R.id.edtVNumber);
        EditText color = dialog.findViewById(R.id.edtVColor);
        // Registration numbers are forced to upper case as they are typed.
        number.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        make.setText(vehicle.getMake());
        year.setText(vehicle.getMakeYear());
        model.setText(vehicle.getModel());
        number.setText(vehicle.getRegNumber());
        color.setText(vehicle.getColor());

        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.rl_pet_info_action).setOnClickListener(v -> {
            // fields, names and keys are parallel arrays: at index 2 the year field is checked,
            // "year" appears in the prompt and "makeYear" is the JSON key.
            EditText[] fields = {make, model, year, number, color};
            String[] names = {"make", "model", "year", "number", "color"};
            JsonObject body = request("editVehicle", id);
            String[] keys = {"make", "model", "makeYear", "regNumber", "color"};
            for (int i = 0; i < fields.length; i++) {
                String value = fields[i].getText().toString().trim();
                // Values are trimmed first, so whitespace counts as empty; the first empty field
                // stops with a toast, leaves the dialog open and sends nothing.
                if (value.isEmpty()) {
                    ViewUtils.showToast(this, "Please enter " + names[i] + ".");
                    return;
                }
                body.addProperty(keys[i], value);
            }
            // The dialog closes only once every field has passed the check.
            dialog.dismiss();
            send(ServiceGenerator.createService(Apis.class, this).editVehicle(toBody(body)));
        });
        dialog.show();
    }

    @Override
    public void deletevehicle(int position, String id) {
        // The negative button has no listener and just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to delete this vehicle?")
                .setPositiveButton(R.string.yes, (dialog, which) ->
                        send(ServiceGenerator.createService(Apis.class, this).deleteVehicle(toBody(request("deleteVehicle", id)))))
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Body for newapi.php, where "action" names the operation.
     */
    JsonObject request(String action, String vehicleId) {
        // Produces {"action": ..., "userid": ..., "user_id": ..., "vehicle_id": ...}; editvehicle
        // then adds the five vehicle fields.
        JsonObject body = new JsonObject();
        body.addProperty("action", action);
        body.addProperty("userid", user.getId());
        body.addProperty("user_id", user.getUserId());
        body.addProperty("vehicle_id", vehicleId);
        return body;
    }

    RequestBody toBody(JsonObject body) {
        // The JSON is sent as the raw request body, and with no charset given OkHttp encodes it as
        // UTF-8.
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

    /**
     * Runs an edit or delete call; "10" logs out, anything else shows the message and reloads.
     */
    void send(Call<JsonElement> call) {
        loadingDialog.show(false);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                loadingDialog.hide();
                // A missing or non-object body, as with an HTTP error, becomes an empty object, so
                // it skips logout and the toast and only reloads.
                JsonObject reply = response.body() != null && response.body().isJsonObject()
                        ? response.body().getAsJsonObject() : new JsonObject();
                // getAsString accepts both a numeric 10 and the string "10".
                if (reply.has("success") && "10".equals(reply.get("success").getAsString())) {
                    ViewUtils.logoutFromApp(VehicleInfoActivity.this);
                    return;
                }
                if (reply.has("message")) {
                    ViewUtils.showToast(VehicleInfoActivity.this, reply.get("message").getAsString());
                }
                // Reloads whatever the outcome, so the list reflects the server after any reply
                // that arrives.
                getVehicles();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure does not reload, so the list stays as it was.
                loadingDialog.hide();
                ViewUtils.showToast(VehicleInfoActivity.this, t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void showProgress() {
        // The presenter calls these two around the vehicle fetch.
        loadingDialog.show(false);
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    @Override
    public void onSuccess(VehicleListResponse vehicleListResponse) {
        // Code 1 shows the list; any other code except 10 clears it, which shows the empty-state
        // text, and shows the message.
        if (vehicleListResponse.getSuccess() == 10) {
            ViewUtils.logoutFromApp(this);
        } else if (vehicleListResponse.getSuccess() == 1) {
            showList(vehicleListResponse.getVehicleList());
        } else {
            showList(null);
            ViewUtils.showToast(this, vehicleListResponse.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        // An error leaves the current list on screen.
        ViewUtils.showToast(this, error);
    }
}
