/*
 * Lists the estate's emergency contact. When a number is tapped, it records the user's location,
 * sends a silent alert to the server and opens the dialer. On creation it reads the stored login
 * JSON and asks the number presenter for contact details using the user and estate ids. On success
 * it wraps them in an adapter whose taps come back through CallingClick. A tap normalises the
 * number, fetches the last known location and saves it to preferences, then updateOnServer starts
 * the call-permission flow and posts the alert with that location.
 */
package com.taldato.app.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterEmergencyNo;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.vehicle.OnCallingClick;
import com.taldato.app.presenters.homesecurity.emergencyno.NumberPresenterImplt;
import com.taldato.app.presenters.homesecurity.emergencyno.NumberView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.home.CallDetailResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmergencyNoActivity extends AppCompatActivity implements NumberView, OnCallingClick, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    AdapterEmergencyNo adapterEmergencyNo;
    @BindView(R.id.emergencyno_list)
    RecyclerView emergencyno_list;
    FusedLocationProviderClient fusedLocationProviderClient;
    CustomLoaderDialog loaderDialog;
    /**
     * Parsed from preferences in getdata; calls that index getData().get(0) take the first entry
     * as the current user.
     */
    LoginResponse loginResponse;
    GoogleApiClient mGoogleApiClient;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    ViewUtils viewUtils;
    /**
     * Holds only the contact name, details and country code copied from the last successful
     * response; the adapter is built from it.
     */
    CallDetailResponse emergencyCallResponse = new CallDetailResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_no);
        ButterKnife.bind(this);
        getdata();
        buildGoogleApiClient();
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    void buildGoogleApiClient() {
        // Any earlier client is released first, since enableAutoManage ties a client to this
        // activity and a second managed client on the same activity is rejected.
        stopAutoManage();
        this.mGoogleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        this.mGoogleApiClient.connect();
    }

    private void stopAutoManage() {
        if (this.mGoogleApiClient != null) {
            this.mGoogleApiClient.stopAutoManage(this);
            this.mGoogleApiClient.disconnect();
        }
    }

    /**
     * Progress is shown through loaderDialog in getNumber and onSuccess instead; these NumberView
     * hooks, like onError, do nothing.
     */
    public void showProgress() {
    }

    public void hideProgress() {
    }

    public void onError(String error) {
    }

    public void getNumber() {
        this.loaderDialog.show(false);
        HashMap<String, String> data = new HashMap<>();
        // Without a stored login the request still goes out, just with no user or estate ids.
        if (!(this.loginResponse == null || this.loginResponse.getData() == null)) {
            data.put("userid", this.loginResponse.getData().get(0).getId());
            data.put("estateid", this.loginResponse.getData().get(0).getEstateId());
        }
        new NumberPresenterImplt(this).number(data);
    }

    public void getdata() {
        this.loaderDialog = new CustomLoaderDialog(this);
        this.viewUtils = new ViewUtils(this);
        this.viewUtils.statusbarColor();
        this.title.setText("Security");
        recycleview_list();
        // Must run before getNumber, which reads loginResponse to fill the request.
        this.loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getNumber();
    }

    @OnClick({R.id.rv_left})
    void rv_leftClick() {
        finish();
    }

    public void recycleview_list() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.emergencyno_list.setLayoutManager(linearLayoutManager);
    }

    public void onSuccess(CallDetailResponse callDetailResponse) {
        this.loaderDialog.hide();
        Log.e("TAG", "onSuccess: CallDetailResponse " + callDetailResponse.toString());
        // Success code 10 logs the user out, 1 shows the contact list, and any other code shows
        // the server's message as a toast.
        if (callDetailResponse.getSuccess() != 10) {
            if (callDetailResponse.getSuccess() == 1) {
                this.emergencyCallResponse.setContactName(callDetailResponse.getContactName());
                this.emergencyCallResponse.setDetails(callDetailResponse.getDetails());
                this.emergencyCallResponse.setIcCode(callDetailResponse.getIcCode());
                // The activity is passed as the OnCallingClick listener, so taps in the list
                // arrive at CallingClick.
                this.adapterEmergencyNo = new AdapterEmergencyNo(this, this.emergencyCallResponse, this);
                this.emergencyno_list.setAdapter(this.adapterEmergencyNo);
                return;
            }
            ViewUtils.showToast(this, callDetailResponse.getMessage());
            return;
        }
        ViewUtils.logoutFromApp(this);
    }

    public void CallingClick(String emergencyno) {
        Log.e("TAG", "CallingClick: " + this.loginResponse.getData().get(0).getIcCode() + emergencyno);
        // A number containing a plus sign is used as is; otherwise a plus and the stored country
        // code are prefixed, so code 44 and number 12345 become +4412345. An empty number shows a
        // toast and null does nothing.
        if (emergencyno != null && emergencyno.length() > 0) {
            if (emergencyno.contains("+")) {
                updateUserLocation(emergencyno);
            } else {
                updateUserLocation("+" + this.loginResponse.getData().get(0).getIcCode() + emergencyno);
            }
        } else if (emergencyno != null) {
            ViewUtils.showToast(this, "Does not have valid number.");
        }
    }

    void getPermissionOfCall(final String emergencyno) {
        // Dexter asks for the call permission when needed; on grant the dial intent opens the
        // dialer with the number filled in rather than placing the call.
        Dexter.withContext(this).withPermission("android.permission.CALL_PHONE").withListener(new PermissionListener() {
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Log.d("Permission is Granted: ", response.toString());
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + emergencyno));
                // The check is repeated inside the grant callback before
                // the dial intent starts.
                if (ActivityCompat.checkSelfPermission(EmergencyNoActivity.this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                EmergencyNoActivity.this.startActivity(intent);
            }

            public void onPermissionDenied(PermissionDeniedResponse response) {
                ViewUtils.showToast(EmergencyNoActivity.this, EmergencyNoActivity.this.getResources().getString(R.string.call_error));
            }

            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continues straight to the system prompt without showing any explanation first.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    void updateUserLocation(String emergencyno) {
        // Either fine or coarse permission is enough; with neither, the tap does nothing, with no
        // alert and no call.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            if (this.mGoogleApiClient == null) {
                buildGoogleApiClient();
            }
            // Registered with the activity so the listener is removed when it stops. A found
            // location is saved as strings in preferences, where updateOnServer reads it back.
            this.fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, location -> {
                if (location != null) {
                    Prefs.putString("latitude", "" + location.getLatitude());
                    Prefs.putString("longitude", "" + location.getLongitude());
                    Log.d("Latitude:", "" + location.getLatitude());
                    Log.d("Longitude:", "" + location.getLongitude());
                    updateOnServer(emergencyno);
                    return;
                }
                // With no last known location nothing is sent: if GPS is on the activity closes,
                // otherwise the user is prompted to enable it.
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = false;
                try {
                    // A failing provider check leaves gps_enabled false, which leads to the
                    // prompt.
                    gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception e) {
                }
                if (gps_enabled) {
                    finish();
                } else {
                    ViewUtils.displayPromptForEnablingGPS(this);
                }
            });
        }
    }

    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public void onConnected(Bundle bundle) {
    }

    public void onConnectionSuspended(int i) {
    }

    public void onStop() {
        // Disconnects the client and releases auto-management each time the activity leaves the
        // screen.
        super.onStop();
        stopAutoManage();
    }

    private void updateOnServer(final String emergencyno) {
        // Without a network connection neither the permission flow nor the alert starts.
        if (!ViewUtils.isNetworkConnected(this)) {
            ViewUtils.showToast(this, "Please check internet connection.");
            return;
        }
        // The permission flow runs asynchronously, so the dialer may open before or after the
        // alert request below finishes; the call does not wait for the server.
        getPermissionOfCall(emergencyno);
        HashMap<String, String> qryMap = new HashMap<>();
        qryMap.put("userid", this.loginResponse.getData().get(0).getId());
        qryMap.put("estateid", this.loginResponse.getData().get(0).getEstateId());
        qryMap.put("latitude", Prefs.getString("latitude", ""));
        qryMap.put("longitude", Prefs.getString("longitude", ""));
        // The coordinates sent are the strings just saved by updateUserLocation.
        qryMap.put("type", "3");
        // A success value of "10" logs the user out and "1" is ignored. Transport or server
        // failures show a toast.
        RestClient.get(qryMap).addSilentAlert(qryMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                if (postResponse != null && postResponse.getSuccess() != null) {
                    if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                        ViewUtils.logoutFromApp(EmergencyNoActivity.this);
                    } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ViewUtils.showToast(EmergencyNoActivity.this, "Could not send the emergency alert.");

            }
        });
    }
}
