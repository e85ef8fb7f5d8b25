/*
 * Shows the details of one nearby place, passed in the launching intent as a serialized Place
 * under the key "place". onCreate binds views, starts the map and street view fragments loading
 * asynchronously, and sends a GET to the Places details endpoint. onVolleyResponse parses the
 * "result" object with Gson, and updateUi fills the address, contacts, rating and weekly hours and
 * appends the share text. onMapReady drops a marker on the place, and onStreetViewPanoramaReady
 * points the panorama at the same coordinates. Share and call depend on that response: shareDetail
 * stays empty and placeDetailModel stays null until updateUi has run.
 */
package com.taldato.app.view.activity.nearbyplaces;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.placedetail.Place;
import com.taldato.app.customview.BaseFragmentActivity;
import com.taldato.app.healper.Constants;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.PlaceDetailModel;
import com.taldato.app.webapi.IVolleyResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceDetailActivity extends BaseFragmentActivity implements Constants, OnStreetViewPanoramaReadyCallback, View.OnClickListener, IVolleyResponse, OnMapReadyCallback {
    private StreetViewPanoramaFragment mStreetViewFragment;
    private ViewFlipper mFlipper;
    private ImageView mImageshare, mcalling;
    private TextView mTextAddress, mTextDistance, mTextPhoneNumber, mTextSiteLink1, mTextSiteLink2, mHeadingTv, mTextSundayVal, mTextMondayVal,
            mTextTuesdayVal, mTextWednesdayVal, mTextThursdayVal, mTextFridayVal, mTextSaturdayVal;
    private RatingBar mRatingBar;
    private GoogleMap mGoogleMap;
    private SupportMapFragment mSupportMapFragment;
    private Place place;
    /**
     * Only appended to, never reset, so each successful details response adds another block of
     * text to what is shared.
     */
    private String shareDetail = "";
    /**
     * Null until the first details response is parsed; the call button checks it before reading
     * the phone number.
     */
    private PlaceDetailModel placeDetailModel;
    ViewUtils viewUtils;
    /**
     * Fallback title for the share text when the details response has no name.
     */
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.fragment_nearby_places);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        // The launching intent must carry a Place under "place"; without it, getName on the next
        // line throws a NullPointerException.
        place = (Place) getIntent().getSerializableExtra("place");
        name = place.getName();
        // Installs a VM policy built with no detections or penalties, replacing whatever VM policy
        // was active before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // initViews runs before the request so every text view that updateUi writes to is bound
        // before a response can arrive.
        initViews();

        getResults();
    }

    @OnClick(R.id.rv_left)
    void onBackBtnClick() {
        finish();
    }

    private void initViews() {
        mFlipper = (ViewFlipper) findViewById(R.id.frame_street_map);
        ImageView mImgCompas = (ImageView) findViewById(R.id.iv_compass);
        mImageshare = (ImageView) findViewById(R.id.iv_share);
        mcalling = (ImageView) findViewById(R.id.iv_calling);
        mTextAddress = (TextView) findViewById(R.id.tv_place_detail_address);
        mTextDistance = (TextView) findViewById(R.id.tv_place_detail_distance);
        mRatingBar = (RatingBar) findViewById(R.id.ratingbar_place_detail_);
        mTextPhoneNumber = (TextView) findViewById(R.id.tv_phone_number);
        mTextSiteLink1 = (TextView) findViewById(R.id.tv_site_link);
        mTextSiteLink2 = (TextView) findViewById(R.id.map_link);
        mTextMondayVal = (TextView) findViewById(R.id.textview_monday_value);
        mTextTuesdayVal = (TextView) findViewById(R.id.textview_tuesday_value);
        mTextWednesdayVal = (TextView) findViewById(R.id.textview_wednesday_value);
        mTextThursdayVal = (TextView) findViewById(R.id.textview_thursday_value);
        mTextFridayVal = (TextView) findViewById(R.id.textview_friday_value);
        mTextSaturdayVal = (TextView) findViewById(R.id.textview_saturday);
        mTextSundayVal = (TextView) findViewById(R.id.textview_sunday_value);


        if (!TextUtils.isEmpty(String.valueOf(place.getLat())) && !TextUtils.isEmpty(String.valueOf(place.getLng()))) {
            // The map comes from the support fragment manager, while the street view fragment
            // below comes from the platform fragment manager, matching each fragment's class.
            mSupportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // onMapReady is called back later with the map; until then mGoogleMap stays null.
            mSupportMapFragment.getMapAsync(this);
        } else
            printToastAlert(PlaceDetailActivity.this, "Google doesn't get your location");


        mStreetViewFragment = (StreetViewPanoramaFragment) getFragmentManager().findFragmentById(R.id.street_view_fragment);

        // Leads to onStreetViewPanoramaReady once the panorama can be used.
        mStreetViewFragment.getStreetViewPanoramaAsync(this);
        mImgCompas.setOnClickListener(this);
        mTextSiteLink1.setOnClickListener(this);
        mTextSiteLink2.setOnClickListener(this);
        mTextPhoneNumber.setOnClickListener(this);
        mImageshare.setOnClickListener(this);
        mcalling.setOnClickListener(this);
        mHeadingTv = (TextView) findViewById(R.id.titleTxt);
        mHeadingTv.setText("" + place.getName());
    }


    private void getResults() {
        String url = "https://maps.googleapis.com/maps/api/place/details/json?key=YOUR_API_KEY&placeid=" + place.getId();
        // Percent-encodes spaces only, so an id such as "ab c" is sent as "ab%20c"; other
        // characters go through unchanged.
        url = url.replace(" ", "%20");
        // The result comes back to this activity through onVolleyResponse or onVolleyError.
        callVolley(this, "GET", null, url, null, 50000, false, 2, true, false, this);
    }

    private void updateUi(PlaceDetailModel placeDetailModel) {

        this.placeDetailModel = placeDetailModel;
        // When the details carry no name, the name from the intent's Place heads the share text
        // instead.
        if (placeDetailModel.getName() == null)
            shareDetail += "\n\n" + name + "\n" + placeDetailModel.getFormattedAddress() + "\nContact: " + placeDetailModel.getFormattedPhoneNumber() + "\n\nWebsite:"
                    + placeDetailModel.getWebsite() + "\n\nDownload Taldato Application Now\nITunes & Google Playstore\n\n";
        else
            shareDetail += "\n\n" + placeDetailModel.getName() + "\n" + placeDetailModel.getFormattedAddress() + "\nContact: " + placeDetailModel.getFormattedPhoneNumber() + "\n\nWebsite:" + placeDetailModel.getWebsite() + "\n\nDownload Taldato Application Now\nITunes & Google Playstore\n\n";


        mTextAddress.setText(placeDetailModel.getFormattedAddress());
        // The phone, website and map link views are only overwritten when the response has a
        // non-empty value; otherwise they keep their existing text.
        if (!TextUtils.isEmpty(placeDetailModel.getFormattedPhoneNumber()))
            mTextPhoneNumber.setText(placeDetailModel.getFormattedPhoneNumber());

        if (!TextUtils.isEmpty(placeDetailModel.getWebsite()))
            mTextSiteLink1.setText(placeDetailModel.getWebsite());

        if (!TextUtils.isEmpty(placeDetailModel.getUrl()))
            mTextSiteLink2.setText(placeDetailModel.getUrl());

        mTextDistance.setText(place.getDistance());

        // getRating returns a boxed number, so the response must include a rating or floatValue
        // throws.
        mRatingBar.setRating(placeDetailModel.getRating().floatValue());

        // getOpeningHours must be non-null, and the list must hold seven entries, Monday first,
        // each containing a colon.
        if (placeDetailModel.getOpeningHours().getWeekdayText() != null && placeDetailModel.getOpeningHours().getWeekdayText().size() > 0) {
            List<String> getDetailList = placeDetailModel.getOpeningHours().getWeekdayText();
            // Splitting at the first colon only keeps the times intact: "Monday: 9:00 AM – 5:00
            // PM" yields " 9:00 AM – 5:00 PM", leading space included.
            mTextMondayVal.setText(getDetailList.get(0).split(":", 2)[1]);
            mTextTuesdayVal.setText(getDetailList.get(1).split(":", 2)[1]);
            mTextWednesdayVal.setText(getDetailList.get(2).split(":", 2)[1]);
            mTextThursdayVal.setText(getDetailList.get(3).split(":", 2)[1]);
            mTextFridayVal.setText(getDetailList.get(4).split(":", 2)[1]);
            mTextSaturdayVal.setText(getDetailList.get(5).split(":", 2)[1]);
            mTextSundayVal.setText(getDetailList.get(6).split(":", 2)[1]);
        }

    }

    @Override
    public void onStreetViewPanoramaReady(final StreetViewPanorama streetViewPanorama) {
        Log.e("street", "inside");
        streetViewPanorama.setPosition(new LatLng(place.getLat(), place.getLng()));
        // A null location in the change callback means no panorama was found near the place, so
        // the flipper's first child is removed.
        streetViewPanorama.setOnStreetViewPanoramaChangeListener(location -> {
            if (location == null) {
                mFlipper.removeViewAt(0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.iv_compass:

                // Source coordinates come from the device position stored in the Place, e.g.
                // saddr=1.5,2.5&daddr=3.5,4.5.
                i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + place.getMyLat() + "," + place.getMyLng()
                                + "&daddr=" + place.getLat() + "," + place.getLng()));// saddr: source address, daddr: destination address
                startActivity(i);
                break;
            case R.id.iv_share:
                // Empty until updateUi has run, so sharing before the details arrive only shows a
                // toast.
                if (TextUtils.isEmpty(shareDetail)) {
                    printToastAlert(PlaceDetailActivity.this, "NO DETAILS FOUND");
                    return;
                }
                i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, shareDetail);
                i.setType("text/plain");
                startActivity(i);
                break;
            case R.id.iv_calling:
                // Also covers a tap before the details have loaded, when placeDetailModel is still
                // null.
                if (placeDetailModel == null || TextUtils.isEmpty(placeDetailModel.getFormattedPhoneNumber())) {
                    printToastAlert(PlaceDetailActivity.this, "NO PHONE NUMBER");
                    return;
                }
                getPermissionOfCall();
                break;
            case R.id.tv_site_link:
                String url = mTextSiteLink1.getText().toString().trim();
                if (!url.equals("N/A")) {

                }
                break;
            case R.id.tv_phone_number:
                String phno = mTextPhoneNumber.getText().toString();
                if (!phno.equals("N/A")) {

                }
                break;
            case R.id.map_link:
                String map_url = mTextSiteLink2.getText().toString().trim();
                if (!map_url.equals("N/A")) {

                }
                break;
        }
    }

    @Override
    public void onVolleyResponse(int Code, String Response, String tag) {
        JSONObject mainJson;
        try {
            mainJson = new JSONObject(Response);
            // Any status other than "OK" is ignored silently, leaving the screen without details.
            if (mainJson.getString("status").equals("OK")) {
                JSONObject result = mainJson.getJSONObject("result");
                // PlaceDetailModel is not generic, so this token resolves to the same type as
                // PlaceDetailModel.class.
                Type type = new TypeToken<PlaceDetailModel>() {
                }.getType();
                // This local shadows the field; updateUi stores it into the field.
                PlaceDetailModel placeDetailModel = new Gson().fromJson(result.toString(), type);
                updateUi(placeDetailModel);

            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the UI is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onVolleyError(int Code, String Error, String tag) {
        // Errors are only logged, so share and call keep showing their "no details" and "no phone"
        // toasts.
        Log.e("Place Details", "Code:" + Code + " Error:" + Error);
    }

    /**
     * Asks for CALL_PHONE at runtime; only when it is granted does the place get dialed directly
     * with ACTION_CALL.
     */
    void getPermissionOfCall() {
        Dexter.withContext(this)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // The dial string is built by ViewUtils.numberToDial from the model's
                        // getIcCode value and the formatted phone number.
                        intent.setData(Uri.parse("tel:" + ViewUtils.numberToDial(placeDetailModel.getIcCode(), placeDetailModel.getFormattedPhoneNumber())));
                        // Checks the permission once more just before the call; if it is not
                        // granted, the method returns without dialing.
                        if (ActivityCompat.checkSelfPermission(PlaceDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        ViewUtils.showToast(PlaceDetailActivity.this, getResources().getString(R.string.call_error));
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes on to the system permission dialog without showing a rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * Must only run after mGoogleMap is assigned, which onMapReady does before calling it.
     */
    private void goForUpdateInfoOnMap(double lt, double ln) {
        LatLng latLng = new LatLng(lt, ln);

        // The marker is titled with the place name from the intent, not the name from the details
        // response.
        mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(place.getName()));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)      // Sets the center of the map to the place
                .zoom(12)                   // Sets the zoom
                .build();                   // Creates a CameraPosition from the builder
        // Animates to zoom level 12 centred on the place instead of jumping there.
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Assigned first because goForUpdateInfoOnMap reads the field.
        mGoogleMap = googleMap;
        goForUpdateInfoOnMap(place.getLat(), place.getLng());
        // setMyLocationEnabled throws without a location permission. If neither fine nor coarse is
        // granted, the return skips the location layer and the map settings below.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.setTrafficEnabled(true);
        mGoogleMap.getUiSettings().setCompassEnabled(true);
        mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
