/*
 * Exercises the nearby-places flow with a shadowed location manager. The device fix is planted or
 * simulated, the NEARBY tile on home is tapped, and a category is picked from the list. The test
 * then checks the places list, its paging and the detail screen's call, share and directions
 * intents. Permissions are granted or denied on the application shadow before the screen opens,
 * and the second test shows the screen asking for them as it starts. tap() idles the main looper
 * after each click, so posted work has run before the next assertion.
 */
package com.taldato.app.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.model.GooglePlaceCategies;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.nearbyplaces.NearbyPlacesActivity;
import com.taldato.app.view.activity.nearbyplaces.PlaceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    private static void tap(View view) {
        view.performClick();
        // Clicks queue work on the main looper, and idling runs it so the next check sees the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity screen) {
        return App.texts(screen.getWindow().getDecorView());
    }

    private static Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static ShadowLocationManager gps() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Turns the GPS provider on so that the planted last-known location and any simulated fix
        // are delivered through it.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return shadowOf(manager);
    }

    /** From the start: the resident logs in and taps the NEARBY tile. */
    private static NearbyPlacesActivity nearby() {
        HomeActivity home = App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        App.waitFor("the NEARBY tile", () -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every grid cell whose texts include NEARBY is tapped through its parent_lay view;
            // the loop does not stop at the first match.
            if (App.texts(grid.getChildAt(i)).contains("NEARBY")) tap(grid.getChildAt(i).findViewById(R.id.parent_lay));
        }
        return App.follow(NearbyPlacesActivity.class);
    }

    private static void open(NearbyPlacesActivity screen, String category) {
        ListView categories = screen.findViewById(R.id.category_list);
        for (int i = 0; i < categories.getCount(); i++) {
            if (category.equals(((GooglePlaceCategies) categories.getItemAtPosition(i)).getText())) {
                // performItemClick with a null view fires the list's item click listener for
                // position i, as a tap on that row would.
                categories.performItemClick(null, i, i);
                return;
            }
        }
        // Reached only when no item's text equals the category name exactly.
        throw new AssertionError("no category " + category);
    }

    /**
     * Restaurants near the device are listed nearest first with their distance, 20 at a time; a place's
     * details come with calling, sharing and directions.
     */
    @Test
    public void restaurantsNearTheDeviceAreListedPageByPageAndOpenTheirDetails() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE);
        // The location is planted before the screen opens, so the search can start from a known
        // fix.
        gps().setLastKnownLocation(LocationManager.GPS_PROVIDER, at(-26.1070, 28.0560));
        NearbyPlacesActivity screen = nearby();
        open(screen, "Restaurant");
        RecyclerView places = screen.findViewById(R.id.place_list);
        // The first page holds 20 items; more come only when the list scrolls toward its end.
        App.waitFor("the first page", () -> places.getAdapter().getItemCount() == 20);
        // Idling lays out the rows so child 0 exists and holds the nearest place.
        shadowOf(Looper.getMainLooper()).idle();
        // The nearest place comes first, with its distance shown in km to two decimals.
        assertTrue(App.texts(places.getChildAt(0)).containsAll(List.of("Pizza Forno", "0.74 km", "56 Church Street, Green Park")));

        places.scrollToPosition(19);
        // Scrolling to the last of the 20 rows loads the next page, here 3 more for 23 in all.
        App.waitFor("the second page", () -> places.getAdapter().getItemCount() == 23);

        places.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(places.getChildAt(0));
        PlaceDetailActivity detail = App.follow(PlaceDetailActivity.class);
        // The phone number arrives with the place details, so its presence marks the load as done.
        App.waitFor("the place's details", () -> texts(detail).contains("011 555 1018"));
        assertTrue(texts(detail).containsAll(List.of("Pizza Forno", "56 Church Street, Green Park, 2196, South Africa",
                "0.74 km", "https://pizzaforno.example", "8:00 AM – 10:00 PM")));

        tap(detail.findViewById(R.id.iv_calling));
        // CALL_PHONE was granted at the start, so the call icon must start ACTION_CALL and not
        // just open a dial screen.
        Intent call = App.next("the dialer", i -> true);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        tap(detail.findViewById(R.id.iv_share));
        Intent share = App.next("sharing", i -> true);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Pizza Forno\n56 Church Street"));
        tap(detail.findViewById(R.id.iv_compass));
        Intent directions = App.next("directions", i -> true);
        // Directions take the device's fix as saddr and the place's coordinates as daddr; the
        // device latitude -26.1070 appears as -26.107.
        assertEquals("http://maps.google.com/maps?saddr=-26.107,28.056&daddr=-26.100345,28.055622", directions.getDataString());
    }

    /** Without the location permission nothing is searched; with it but no fix yet, the search waits for one. */
    @Test
    public void placesWaitForTheLocationPermissionAndAFix() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbyPlacesActivity refused = nearby();
        String[] asked = shadowOf(refused).getLastRequestedPermission().requestedPermissions;
        // The permission result is delivered by hand with the same permissions the screen asked
        // for; the array holds two denials, one for each permission expected to have been
        // requested.
        refused.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Location permission is needed to find places near you.", App.toast());
        refused.finish();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = gps();
        // A null last-known location leaves the screen without a fix, so the search has to wait.
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        NearbyPlacesActivity screen = nearby();
        open(screen, "Pharmacy");
        assertEquals("Finding your location, please wait.", App.toast());
        // The simulated fix reaches the screen's location listener, and the waiting search then
        // finds two pharmacies.
        gps.simulateLocation(at(-26.1070, 28.0560));
        RecyclerView places = screen.findViewById(R.id.place_list);
        App.waitFor("the pharmacies", () -> places.getAdapter().getItemCount() == 2);
    }
}
