/*
 * Lets the user pick a location on a hybrid Google map. Starting coordinates arrive as "lat" and
 * "lng" string extras, the camera centers there, and each time the camera stops the map center
 * replaces the held coordinates. Done writes the current pair to shared preferences under
 * "latitude" and "longitude" and closes the screen, while back closes it without saving. The map
 * is requested in onStart and configured only in its async ready callback.
 */
package com.taldato.app.view.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.pixplicity.easyprefs.library.Prefs;

public class MapActivity extends AppCompatActivity
  {
     /*****************************************VARIABLES*****************************************/
      String latitude, longitude;
    private GoogleMap googleMap = null;

    ViewUtils viewUtils;
      @BindView(R.id.titleTxt)
      AppCompatTextView title;
      @BindView(R.id.tvActionSave)
      AppCompatTextView tvActionSave;
      @BindView(R.id.tips_text_lay)
      LinearLayout tips_text_lay;

      @OnClick(R.id.rv_left) void rv_leftClick(){
          finish();
      }
      /**
       * Toggles the tips panel. isDropdown starts false, so the first click shows the panel and
       * swaps the arrow icon, and the next click hides it again.
       */
      @OnClick(R.id.tips_drop_down_lay) void onTipsDropDownClick(){
          if(!isDropdown) {
              isDropdown= true;
              ic_drop_down.setImageResource(R.drawable.ic_drop_down_arrow);
              tips_text_lay.setVisibility(View.VISIBLE);
          }else{
              isDropdown= false;
              ic_drop_down.setImageResource(R.drawable.ic_drop_up_arrow);
              tips_text_lay.setVisibility(View.GONE);
          }
      }
      boolean isDropdown;
      @BindView(R.id.ic_drop_down)
      ImageView ic_drop_down;
      @OnClick(R.id.tvActionSave) void onDoneClick(){
          // Saves whatever was last held: the intent values, or the last camera center if the map
          // has moved.
          Prefs.putString("latitude", latitude);
          Prefs.putString("longitude", longitude);
          finish();

      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_map);
          // Must follow setContentView so the annotated views can be found in the inflated layout.
          ButterKnife.bind(this);
          viewUtils= new ViewUtils(this);
          viewUtils.statusbarColor();
          title.setText("Select Location");
          tvActionSave.setVisibility(View.VISIBLE);
          latitude = getIntent().getStringExtra("lat");
          longitude = getIntent().getStringExtra("lng");

      }

      @Override
      protected void onStart() {
          super.onStart();
          initMap();
      }
      private void initMap() {

          // Once the callback has stored the map, later onStart calls skip the request.
          if (googleMap == null) {
              ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap -> {
                  // The lambda parameter shadows the field, hence the explicit this.
                  this.googleMap = googleMap;
                  this.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                  onMapReadyCall();
              });
          }
      }

      private void onMapReadyCall(){
          googleMap.getUiSettings().setZoomControlsEnabled(true);
          googleMap.getUiSettings().setMyLocationButtonEnabled(true);
          googleMap.getUiSettings().setCompassEnabled(true);

          googleMap.getUiSettings().setRotateGesturesEnabled(false);
          googleMap.getUiSettings().setZoomGesturesEnabled(true);//setting zoom

          googleMap.clear();// removes all markers left on the map from an earlier load
          Intent intent= getIntent();
           // Re-read here, so coordinates held from the idle listener of an earlier load are
           // replaced by the intent values.
           latitude = intent.getStringExtra("lat");
           longitude = intent.getStringExtra("lng");
          // Both empty means no start point: the camera is left as is and no idle listener is set,
          // so Done saves the empty pair. Otherwise both strings must parse as doubles.
          if (latitude.equalsIgnoreCase("") && longitude.equalsIgnoreCase("")) {

          } else {
              LatLng latLng =new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
              // Snaps straight to zoom 19, then animates from there to zoom 13 with a 30-degree
              // tilt, so the view eases out around the point.
              googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng , 19f));
              CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(13).bearing(0).tilt(30).build();
              googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

              // the selected location follows the map center
              googleMap.setOnCameraIdleListener(() -> {
                  LatLng centerLatLng =  googleMap.getCameraPosition().target;
                  // Concatenating with "" turns the double into its Java string form; for example,
                  // 12.5 becomes "12.5".
                  latitude = centerLatLng.latitude + "";
                  longitude = centerLatLng.longitude + ""; });
          }

      }
  }
