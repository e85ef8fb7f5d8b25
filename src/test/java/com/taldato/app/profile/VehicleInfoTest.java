/*
 * Tests the drawer's vehicle info screen for the neighbour account: listing, editing through a
 * dialog, deleting after a confirmation, and refusing an edit with a blank field. open() logs in
 * and opens the screen from the drawer item. row() polls the RecyclerView until a row with the
 * given plate appears, because the list fills after an asynchronous load. The first test changes
 * the seeded vehicles, so the second test only relies on the list having at least one row.
 */
package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.drawer.VehicleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The neighbour's seeded vehicles GP 555-001 and GP 555-002; only the list-edit-delete test changes them. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoTest {

    static VehicleInfoActivity open() {
        return Drawer.open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD, R.id.vehicle_info, VehicleInfoActivity.class);
    }

    static View row(VehicleInfoActivity screen, String plate) {
        View[] row = new View[1];
        // The assignment inside the condition keeps the matching row, so the caller gets exactly
        // the view the wait found.
        App.waitFor(plate + " in the list", () -> (row[0] = Drawer.row(screen.findViewById(R.id.rv_vehicle_list),
                R.id.tv_vehicle_info_plate, plate)) != null);
        return row[0];
    }

    @Test
    public void vehiclesAreListedEditedAndDeleted() {
        VehicleInfoActivity screen = open();
        View jazz = row(screen, "GP 555-001");
        assertEquals("Honda - Red", Drawer.text(jazz, R.id.tv_vehicle_info_line_1));
        assertEquals("Jazz-2018", Drawer.text(jazz, R.id.tv_vehicle_info_line_2));
        row(screen, "GP 555-002");

        Drawer.tap(jazz.findViewById(R.id.ll_edit));
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("Red", Drawer.text(form, R.id.edtVColor));
        ((TextView) form.findViewById(R.id.edtVColor)).setText("Silver");
        ((TextView) form.findViewById(R.id.edtVNumber)).setText("gp 555-003");
        // The plate is typed in lower case, yet the row is later looked up as "GP 555-003", so the
        // list shows it upper-cased.
        Drawer.tap(form.findViewById(R.id.rl_pet_info_action));
        App.waitForToast("The vehicle has been updated.");
        // The edited vehicle is found by its new plate, and its first line carries the new colour.
        assertEquals("Honda - Silver", Drawer.text(row(screen, "GP 555-003"), R.id.tv_vehicle_info_line_1));

        // This deletes the other seeded vehicle; Drawer.confirm answers the confirmation before
        // the request goes out.
        Drawer.tap(row(screen, "GP 555-002").findViewById(R.id.ll_delete));
        Drawer.confirm();
        App.waitForToast("The vehicle has been removed.");
        RecyclerView list = screen.findViewById(R.id.rv_vehicle_list);
        // The row only disappears after the server answers and the list reloads, hence the wait
        // rather than a direct check.
        App.waitFor("the row to go", () -> Drawer.row(list, R.id.tv_vehicle_info_plate, "GP 555-002") == null);
        assertTrue(Drawer.row(list, R.id.tv_vehicle_info_plate, "GP 555-003") != null);
    }

    @Test
    public void editWithAnEmptyFieldIsRefusedBeforeAnyCall() {
        VehicleInfoActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_vehicle_list);
        // The test waits for any row, because it edits whichever vehicle comes first.
        App.waitFor("the list", () -> list.getChildCount() > 0);

        Drawer.tap(list.getChildAt(0).findViewById(R.id.ll_edit));
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.edtVModel)).setText(" ");
        Drawer.tap(form.findViewById(R.id.rl_pet_info_action));
        // A model of one space is rejected, so the value is trimmed before the check. The toast
        // appears without any wait and the dialog stays open, showing nothing was sent.
        assertEquals("Please enter model.", App.toast());
        assertTrue(form.isShowing());
    }
}
