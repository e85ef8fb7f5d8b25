/*
 * Security screen that shows or hides the panic button, the community alert entry and the
 * anonymous tip-off entry according to feature flags in the login response stored in preferences.
 * It opens those features as fragments stacked into frame_container. Network location updates go
 * to this fragment, which saves each fix in its fields and in preferences. The panic and call
 * buttons send a silent alert with the saved position through a presenter. The loading dialog
 * shown before that request is hidden again in onSuccess or onError, since this fragment is the
 * callback for both presenters.
 */
package com.taldato.app.view.fragment.security;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.homesecurity.silentalert.SilentAlertPresenterImPlt;
import com.taldato.app.presenters.homesecurity.silentalert.SilentAlertView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.home.EmergencyNoActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

/**
 * Acts as the callback for three things: location updates, the notification presenter and the
 * silent alert presenter.
 */
public class SecurityFragment extends Fragment implements LocationListener, NotificationView, SilentAlertView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.panic_btn)
    ImageView panic_btn;
    @BindView(R.id.add_community)
    RelativeLayout add_community;
    @BindView(R.id.anonmes)
    RelativeLayout anonmes;
    @BindView(R.id.createoption)
    CustomTextView createoption;
    @BindView(R.id.security_disclaimer)
    CustomTextView security_disclaimer;
    ViewUtils viewUtils;
    private CustomLoaderDialog loadingDialog;
    LoginResponse loginResponse;
    /**
     * The last position as text. It stays empty until the first onLocationChanged, and silentalert
     * uses it only when preferences hold no saved value.
     */
    String latitude = "";
    String longitude = "";
    /**
     * The kind of silent alert sent. Every caller here sets "2", and onSuccess shows its toast
     * only for "2".
     */
    String type = "";
    LocationManager locationManager;
    NotificationPresenter notificationPresenter;
    /**
     * Reset on every open_tool() call, so later data without a Security entry shows the toast.
     */
    String tooltip = "";


    public static SecurityFragment newInstance() {
        return new SecurityFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_security, container, false);
        // Binding must happen before settool and show_view, because both of them change bound
        // views.
        ButterKnife.bind(this, root);
        loadingDialog = new CustomLoaderDialog(getActivity());
        settool();
        // The permission request is asynchronous. If it is not yet granted, getlocation's
        // SecurityException is caught, and onResume calls getlocation again once the activity is
        // back in front.
        getpermission();
        getlocation();
        // The stored login JSON supplies the feature flags read by show_view and the user and
        // estate ids used by silentalert.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        show_view();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering the same listener again replaces its earlier request, so repeated resumes do
        // not stack location registrations.
        getlocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationManager != null) {
            // Stops updates so the location manager no longer calls back into a fragment whose
            // view has been destroyed.
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Each flag shows its view when it equals "1", ignoring case, and hides it otherwise. A null
     * flag leaves that view as the layout set it. Each block below also sets createoption, so the
     * later blocks overwrite the earlier ones.
     */
    public void show_view() {
        if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0) != null) {
            if (loginResponse.getData().get(0).getEstatefeature() != null && loginResponse.getData().get(0).getEstatefeature().getAnonymousTipOff() != null) {
                if (loginResponse.getData().get(0).getEstatefeature().getAnonymousTipOff().equalsIgnoreCase("1")) {
                    anonmes.setVisibility(View.VISIBLE);
                    createoption.setVisibility(View.VISIBLE);

                } else {
                    anonmes.setVisibility(View.GONE);
                    createoption.setVisibility(View.GONE);
                }
            }
            if (loginResponse.getData().get(0).getEstatefeature() != null && loginResponse.getData().get(0).getEstatefeature().getCommunityAlert() != null) {

                if (loginResponse.getData().get(0).getEstatefeature().getCommunityAlert().equalsIgnoreCase("1")) {
                    add_community.setVisibility(View.VISIBLE);
                    createoption.setVisibility(View.VISIBLE);

                } else {
                    add_community.setVisibility(View.GONE);
                    createoption.setVisibility(View.GONE);
                }
            }

            // Only the panic button depends on this flag; createoption is not changed here.
            if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().get(0) != null && loginResponse.getData().get(0).getEstatefeature() != null && loginResponse.getData().get(0).getEstatefeature().getPanicButton() != null) {
                if (loginResponse.getData().get(0).getEstatefeature().getPanicButton().equalsIgnoreCase("1")) {
                    panic_btn.setVisibility(View.VISIBLE);
                } else {
                    panic_btn.setVisibility(View.GONE);
                }
            }

            // When both flags are present, this block decides createoption last. For example, with
            // AnonymousTipOff "1" and CommunityAlert "0", the second block hides createoption and
            // this block shows it again.
            if (loginResponse.getData().get(0).getEstatefeature() != null && loginResponse.getData().get(0).getEstatefeature().getAnonymousTipOff() != null && loginResponse.getData().get(0).getEstatefeature().getCommunityAlert() != null) {
                if (loginResponse.getData().get(0).getEstatefeature().getAnonymousTipOff().equalsIgnoreCase("1") || loginResponse.getData().get(0).getEstatefeature().getCommunityAlert().equalsIgnoreCase("1")) {
                    createoption.setVisibility(View.VISIBLE);
                } else {
                    createoption.setVisibility(View.GONE);
                }
            }
        }
    }

    public void getlocation() {
        try {
            locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            // Updates come from the network provider, at most every 5000 ms and only after at
            // least 5 metres of movement. Each update arrives in onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void getpermission() {
        // The request is made only when both fine and coarse location are missing. Request code
        // 101 is handed to the activity, because the request goes through the activity.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);

            }

        }
    }

    public void settool() {
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        // The toolbar shows a fixed title and enables the three-dot option icon that opens the
        // popup menu.
        title.setText("Security");
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.three_dot);

    }

    @OnClick(R.id.option_image)
    void notifycountClick() {

        // Menu item 1 stacks SecurityInfoFragment on top of this one, and item 2 opens the
        // Security tooltip document. Returning true marks the item as handled.
        PopupMenu popup = new PopupMenu(requireActivity(), option_image);
        //inflating menu from xml resource
        popup.inflate(R.menu.security_menu_popup);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_settings1:
                    SecurityInfoFragment ld1 = SecurityInfoFragment.newInstance();
                    FragmentTransaction ft1 = requireActivity().getSupportFragmentManager().beginTransaction();
                    // add rather than replace keeps this fragment underneath, so pressing back
                    // returns to it. The back-stack entry is named after the class.
                    ft1.add(R.id.frame_container, ld1);
                    ft1.addToBackStack(ld1.getClass().getSimpleName());
                    ft1.commit();
                    return true;
                case R.id.action_settings2:
                    open_tool();
                    return true;
                default:
                    return false;
            }
        });
        //displaying the popup
        popup.show();
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction ft1 = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        int backStackEntryCount = manager.getBackStackEntryCount();

        // With more than one back-stack entry, the top fragment is popped. Otherwise this is the
        // last screen, and the whole activity is closed.
        if (backStackEntryCount > 1) {
            manager.popBackStackImmediate();
            ft1.commit();
        } else {
            requireActivity().finish();
        }
    }

    @OnClick(R.id.panic_btn)
    void panic_btnClick() {
        type = "2";
        silentalert();
    }

    /**
     * The call permission check and the silent alert start together. The alert is sent whether or
     * not the call permission is later granted.
     */
    @OnClick(R.id.calling1)
    void calling1Click() {
        getPermissionOfCall();
        type = "2";
        silentalert();
    }

    @OnClick(R.id.calling2)
    void calling2Click() {
        startActivity(new Intent(getActivity(), EmergencyNoActivity.class));
    }

    @OnClick(R.id.security_disclaimer)
    void security_disclaimer() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        // Shows the liability disclaimer as a dialog with a single OK button that dismisses it.
        builder.setMessage("We and our affiliates shall not be liable for any loss or damage of whatever nature (direct, indirect, consequential or other) whether arising in contract, tort or otherwise, which may arise as a result of your use of (or inability to use) this security feature, or from your use of (or failure to use) the information on this app. Under no circumstance will HomeGuard be liable for security and/or management’s actions or lack of actions when using this security feature.").setPositiveButton("OK", (dialog, which) -> {

            dialog.dismiss();


        });
        builder.show();
    }

    void getPermissionOfCall() {
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Log.d("Permission is Granted: ", response + "");
                        // ACTION_CALL places the call to this fixed number directly, without
                        // showing the dialer first. It needs CALL_PHONE, which is why this call
                        // sits in the granted branch.
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:10111"));
                        startActivity(callIntent);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        ViewUtils.showToast(getActivity(), getResources().getString(R.string.call_error));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request without showing a custom rationale, so the system
                        // permission dialog appears straight away.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The dialog shown here is hidden in onSuccess(PostResponse) or onError, whichever the
     * presenter reports.
     */
    public void silentalert() {
        loadingDialog.show(false);

        HashMap<String, String> detailParams = new HashMap<>();
        // The user and estate ids come from the first entry of the stored login data.
        detailParams.put("userid", loginResponse.getData().get(0).getId());
        detailParams.put("estateid", loginResponse.getData().get(0).getEstateId());
        // A position saved in preferences takes priority, possibly from an earlier session. The
        // in-memory field is only the default used when the key is absent.
        detailParams.put("latitude", Prefs.getString("latitude", latitude));
        detailParams.put("longitude", Prefs.getString("longitude", longitude));
        detailParams.put("type", type);
        new SilentAlertPresenterImPlt(this).silentalert(detailParams);

    }


    @OnClick(R.id.add_community)
    void add_communityClick() {
        AlertCommunityFragment ld1 = AlertCommunityFragment.newInstance();
        FragmentTransaction ft1 = requireActivity().getSupportFragmentManager().beginTransaction();
        ft1.add(R.id.frame_container, ld1);
        ft1.addToBackStack(ld1.getClass().getSimpleName());
        ft1.commit();
    }

    @OnClick(R.id.anonmes)
    void anonmesClick() {
        AddAnonymousFragment ld1 = AddAnonymousFragment.newInstance();
        FragmentTransaction ft1 = requireActivity().getSupportFragmentManager().beginTransaction();
        ft1.add(R.id.frame_container, ld1);
        ft1.addToBackStack(ld1.getClass().getSimpleName());
        ft1.commit();
    }


    /**
     * Required by LocationListener; provider status and enable or disable events are ignored.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    @Override
    public void onLocationChanged(Location location) {
        // Each fix is saved to preferences, so a later alert can use the last known position even
        // after this fragment is recreated.
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            // These keys are the ones silentalert reads first.
            Prefs.putString("latitude", latitude);
            Prefs.putString("longitude", longitude);
        }

    }

    /**
     * The loading dialog is driven directly by silentalert and the result callbacks, so the
     * presenter's progress hooks do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        // The dialog is hidden whatever the response is. A toast appears only when success is "1"
        // and the alert type is "2".
        loadingDialog.hide();

        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                if (type.equalsIgnoreCase("2")) {
                    ViewUtils.showToast(getActivity(), "Silent Alert Sent Successfully");
                }

            }
        }

    }

    @Override
    public void onSuccess(NotificationResponse postResponse) {
        // A notification result only hides the dialog; the response content is not used.
        loadingDialog.hide();
    }

    @Override
    public void onError(String msg) {
        // The error message is discarded, and the user sees the dialog close without any further
        // feedback.
        loadingDialog.hide();
    }

    /**
     * A new presenter is made for each call, and its result comes back through
     * onSuccess(NotificationResponse) or onError.
     */
    public void setNotificationDialog(HashMap hasmap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);

    }

    /**
     * Reads the cached tooltip list and keeps the file name of the last entry whose feature is
     * "Security", because the loop does not stop at the first match. For example, entries Rules,
     * Security a.pdf and Security b.pdf give b.pdf.
     */
    public void open_tool() {
        tooltip = "";
        RulesPdfResponse responsedata = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (responsedata != null && responsedata.getData() != null) {
            for (int i = 0; i < responsedata.getData().size(); i++) {
                if (responsedata.getData().get(i).getFeature().equalsIgnoreCase("Security")) {
                    tooltip = responsedata.getData().get(i).getFileName();
                }
            }
        }
        // If a matching entry has a null file name, both branches are skipped and nothing is
        // shown.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                // An empty name means no Security entry was found, so a toast is shown instead of
                // a document.
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                // The document address is the file name appended to a fixed upload path. docURL
                // and bucket receive the same value.
                intent.putExtra("docURL", "https://resident.homeguard.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://resident.homeguard.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }


}
