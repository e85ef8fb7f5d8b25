/*
 * Builds a sectioned list of place categories. Tapping one switches to a list of places of that
 * type, fetched from the Places nearby search around the device location, nearest first. The
 * location comes from the providers' last known fixes or else from a single new fix, and a search
 * waits until one exists. Pages are requested one at a time: the reply's next-page token is kept,
 * and handlePageScroll asks for the next page when the list reaches its end. Replies are matched
 * to the open category by counting searches that a reopened category replaced and by checking the
 * type in the reply's tag.
 */
package com.taldato.app.view.activity.nearbyplaces;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.GoogleCategoriesListAdapter;
import com.taldato.app.adapter.placedetail.Place;
import com.taldato.app.adapter.placedetail.PlaceListAdapter;
import com.taldato.app.customview.BaseFragmentActivity;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.PageScrolledListener;
import com.taldato.app.model.GooglePlaceCategies;
import com.taldato.app.webapi.IVolleyResponse;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearby places: a sectioned list of place categories; a category lists the places of that type
 * around the device's last known location (Places nearby search, nearest first), with their
 * distance, one page at a time as the list reaches its end. A place opens PlaceDetailActivity.
 */
public class NearbyPlacesActivity extends BaseFragmentActivity implements IVolleyResponse, PageScrolledListener {

    private static final int REQUEST_LOCATION = 101;
    private static final int CODE_PLACES = 1;
    /**
     * The first entry of each row is a section header and the rest are its categories. The four
     * rows give 4 headers and 21 tappable categories, 25 list entries in all.
     */
    private static final String[][] CATEGORIES = {
            {"Food & Drink", "Restaurant", "Cafe", "Bakery", "Bar", "Meal Takeaway", "Supermarket"},
            {"Health", "Hospital", "Pharmacy", "Doctor", "Dentist", "Veterinary Care"},
            {"Services", "ATM", "Bank", "Gas Station", "Car Repair", "Post Office", "Police"},
            {"Leisure", "Park", "Gym", "Shopping Mall", "Movie Theater"}};

    /**
     * Flattened list for the pinned-section adapter, with type 1 for headers and 0 for categories.
     */
    private final ArrayList<GooglePlaceCategies> categories = new ArrayList<>();
    /**
     * Places of the open category, appended page by page. The list is shared with the adapter and
     * read by position when a row is tapped.
     */
    private final ArrayList<Place> places = new ArrayList<>();
    private PinnedSectionListView categoryList;
    private RecyclerView placeList;
    private TextView titleTxt, tvNoPlaces;
    private PlaceListAdapter placeListAdapter;
    /**
     * Newest fix found, kept for the life of the screen. It is null until one arrives, and
     * building a search needs it.
     */
    private Location location;
    /** Places API type of the open category, e.g. "gas_station" for "Gas Station"; null on the categories. */
    private String selectedType;
    /**
     * Token from the last reply for the next page; it is empty when there is no further page.
     */
    private String nextPageToken = "";
    /**
     * True from the start of a search until its reply or error is handled, so handlePageScroll
     * cannot ask twice.
     */
    private boolean loading;
    /** Replies still due for a search that a reopened category has replaced. */
    private int staleReplies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_places);
        new ViewUtils(this).statusbarColor();
        titleTxt = findViewById(R.id.titleTxt);
        tvNoPlaces = findViewById(R.id.tv_no_places);
        categoryList = findViewById(R.id.category_list);
        placeList = findViewById(R.id.place_list);
        titleTxt.setText("Nearby");
        findViewById(R.id.rv_left).setOnClickListener(v -> onBackPressed());

        for (String[] section : CATEGORIES) {
            categories.add(new GooglePlaceCategies(1, section[0]));
            for (int i = 1; i < section.length; i++) {
                categories.add(new GooglePlaceCategies(0, section[i]));
            }
        }
        categoryList.setAdapter(new GoogleCategoriesListAdapter(this, categories));
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            // Header taps do nothing; only type 0 entries open a category.
            if (categories.get(position).type == 0) {
                openCategory(categories.get(position).getText());
            }
        });

        placeList.setLayoutManager(new LinearLayoutManager(this));
        placeListAdapter = new PlaceListAdapter(places, this, this);
        placeList.setAdapter(placeListAdapter);
        // Each attached row opens its place when tapped.
        placeList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Listeners are set when a row attaches and removed when it detaches, so a
                // recycled row acts for its current adapter position.
                view.setOnClickListener(v -> {
                    int position = placeList.getChildAdapterPosition(v);
                    // NO_POSITION comes back while the row is being removed or rebound, and such a
                    // tap is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        startActivity(new Intent(NearbyPlacesActivity.this, PlaceDetailActivity.class)
                                .putExtra("place", places.get(position)));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });

        if (hasLocationPermission()) {
            fetchLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse location is enough.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // This rechecks the permissions instead of reading grantResults, so any granted
            // location permission counts.
            if (hasLocationPermission()) {
                fetchLocation();
            } else {
                printToastAlert(this, "Location permission is needed to find places near you.");
            }
        }
    }

    /**
     * Takes the newest last known location of the enabled providers; without one, asks the first
     * enabled provider other than the passive one for a single fix.
     */
    @SuppressLint("MissingPermission")
    private void fetchLocation() {
        if (!hasLocationPermission()) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Copied so the passive provider can be removed from it below.
        List<String> providers = new ArrayList<>(locationManager.getProviders(true));
        for (String provider : providers) {
            Location last = locationManager.getLastKnownLocation(provider);
            // The newest fix wins: with a network fix at time 1000 and a GPS fix at 2000, the GPS
            // one is kept. A location already held is replaced only by a newer one.
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // The passive provider's last fix still counted above, but it is never the provider asked
        // for a new fix.
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (location != null) {
            // The adapter is given the point to measure place distances from.
            placeListAdapter.setCurrentLocation(location.getLatitude(), location.getLongitude());
        } else if (!providers.isEmpty()) {
            // If no provider other than passive is enabled, nothing is requested and the location
            // stays null.
            locationManager.requestSingleUpdate(providers.get(0), fix -> {
                // A fix that arrives after a category was opened starts that category's first
                // page; one arriving while the categories show only stores the point.
                location = fix;
                placeListAdapter.setCurrentLocation(fix.getLatitude(), fix.getLongitude());
                // Both the start and the category may have asked for a fix; the first search is enough.
                if (selectedType != null && places.isEmpty() && !loading) {
                    loadPlaces("");
                }
            }, Looper.getMainLooper());
        }
    }

    private void openCategory(String name) {
        // Turns the label into the Places type: "ATM" becomes "atm" and "Veterinary Care" becomes
        // "veterinary_care".
        selectedType = name.toLowerCase().replace(" ", "_");
        titleTxt.setText(name);
        categoryList.setVisibility(View.GONE);
        placeList.setVisibility(View.VISIBLE);
        tvNoPlaces.setVisibility(View.GONE);
        // A search still running belongs to a category left earlier, so its reply is counted as
        // stale. Example: open Cafe, go back, then open Bank before Cafe answers. staleReplies
        // becomes 1, and the Cafe reply only lowers it back to 0.
        if (loading) {
            staleReplies++;
            loading = false;
        }
        places.clear();
        placeListAdapter.notifyDataSetChanged();
        // No search can be built without a location; the fix callback in fetchLocation starts the
        // search once a fix comes.
        if (location == null) {
            printToastAlert(this, "Finding your location, please wait.");
            fetchLocation();
        } else {
            loadPlaces("");
        }
    }

    private void loadPlaces(String pageToken) {
        loading = true;
        // rankby=distance makes the results come back nearest first.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?key=YOUR_API_KEY&type=" + selectedType
                + "&location=" + location.getLatitude() + "," + location.getLongitude() + "&rankby=distance";
        if (pageToken.length() > 0) {
            url += "&pagetoken=" + pageToken;
        }
        // places.isEmpty() is true only for a category's first page, so this argument differs
        // between the first and later pages.
        callVolley(this, "GET", null, url, null, 50000, places.isEmpty(), CODE_PLACES, true, false, this);
    }

    @Override
    public void handlePageScroll() {
        // An empty token means the last page has arrived, so further scrolling asks for nothing.
        if (!loading && nextPageToken.length() > 0) {
            loadPlaces(nextPageToken);
        }
    }

    @Override
    public void onVolleyResponse(int Code, String Response, String tag) {
        // Each count drops one reply of a replaced search without touching loading, which belongs
        // to the current search.
        if (staleReplies > 0) {
            staleReplies--;
            return;
        }
        // The current search has answered, so paging may go on even when the reply is dropped
        // below for a category left meanwhile.
        loading = false;
        // A reply for a category that was left meanwhile is dropped.
        if (selectedType == null || !tag.contains("&type=" + selectedType + "&")) {
            // The type must appear in the tag as "&type=<type>&", as in the URL loadPlaces builds,
            // where &location follows it. The trailing "&" keeps a type from matching a longer
            // type that begins with it.
            return;
        }
        try {
            JSONObject mainJson = new JSONObject(Response);
            String status = mainJson.getString("status");
            if (status.equals("OK")) {
                JSONArray results = mainJson.getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    JSONObject result = results.getJSONObject(i);
                    JSONObject latLng = result.getJSONObject("geometry").getJSONObject("location");
                    JSONObject openingHours = result.optJSONObject("opening_hours");
                    Place place = new Place();
                    place.setId(result.getString("place_id"));
                    place.setName(result.optString("name"));
                    place.setLat(latLng.getDouble("lat"));
                    place.setLng(latLng.getDouble("lng"));
                    place.setVicinity(result.optString("vicinity"));
                    // A place without opening_hours counts as closed.
                    place.setOpen_now(openingHours != null && openingHours.optBoolean("open_now"));
                    // A missing rating becomes "0.0".
                    place.setRating(String.valueOf(result.optDouble("rating", 0)));
                    places.add(place);
                }
                // New results are appended after earlier pages, and the token saved here is the
                // one handlePageScroll sends next.
                nextPageToken = mainJson.optString("next_page_token", "");
                placeListAdapter.notifyDataSetChanged();
            } else if (!status.equals("ZERO_RESULTS")) {
                // ZERO_RESULTS stays silent and leaves the empty message below; any other status
                // shows the server's error_message or, without one, the status itself.
                printToastAlert(this, mainJson.optString("error_message", status));
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and places already shown stay.
            Log.e("Nearby places", "bad reply", e);
        }
        // This runs after every handled reply, so the empty message also shows when a first page
        // fails to parse.
        tvNoPlaces.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVolleyError(int Code, String Error, String tag) {
        if (staleReplies > 0) {
            staleReplies--;
            return;
        }
        // Clearing loading lets the next scroll retry with the same token.
        loading = false;
        printToastAlert(this, "Could not load nearby places.");
        Log.e("Nearby places", "Code:" + Code + " Error:" + Error);
    }

    /**
     * From a category's places, back returns to the categories; from the categories it closes.
     */
    @Override
    public void onBackPressed() {
        // Leaving a category keeps the fetched places and any running search. That search's reply
        // then fails the type check and is dropped.
        if (selectedType != null) {
            selectedType = null;
            nextPageToken = "";
            titleTxt.setText("Nearby");
            placeList.setVisibility(View.GONE);
            tvNoPlaces.setVisibility(View.GONE);
            categoryList.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
}
