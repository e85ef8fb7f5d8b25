package com.taldato.app.facility;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Small steps the facility and to-do tests share: home tiles, list rows, the top screen, dialogs. */
public final class Views {

    private Views() {
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until it has). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home tile with this label once the grid shows it. */
    public static void tile(HomeActivity home, String label) {
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        App.waitFor("tile " + label, () -> grid.getVisibility() == View.VISIBLE && row(grid, label) != null);
        tap(row(grid, label).findViewById(R.id.parent_lay));
    }

    /** The texts of all rows of a list, scrolling through it. */
    public static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) out.addAll(App.texts(at(list, i)));
        return out;
    }

    /** The row of a list that shows this text, scrolled into view, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (App.texts(at(list, i)).contains(text)) return at(list, i);
        }
        return null;
    }

    /** Row i of a list, scrolled into view. */
    private static View at(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The view of the screen on top of frame_container (the facility and to-do screens stack there). */
    public static View top(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_container).requireView();
    }

    /** The last shown dialog of this type. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " shown");
        return found;
    }

    /** Chooses an item of the list dialog the screen shows. */
    public static void choose(String item) {
        ListView items = dialog(android.app.AlertDialog.class).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(String.valueOf(items.getItemAtPosition(i)))) {
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Picks a date in the date picker the screen shows and confirms it. */
    public static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog picker = dialog(android.app.DatePickerDialog.class);
        picker.updateDate(year, month - 1, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks a time in the time picker the screen shows and confirms it. */
    public static void pickTime(int hour, int minute) {
        android.app.TimePickerDialog picker = dialog(android.app.TimePickerDialog.class);
        picker.updateTime(hour, minute);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
