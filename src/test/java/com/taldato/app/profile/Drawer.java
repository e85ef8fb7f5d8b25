package com.taldato.app.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Steps the profile and drawer tests share: opening a drawer entry, the photo picker and the password dialog. */
final class Drawer {

    static final String NEIGHBOUR = "neighbour@taldato.example";
    static final String NEIGHBOUR_PASSWORD = "neighbour123";

    private Drawer() {
    }

    /** Logs in, taps the drawer entry of Home and shows the screen it starts. */
    static <T extends Activity> T open(String email, String password, int entry, Class<T> screen) {
        tap(App.login(email, password), entry);
        return App.follow(screen);
    }

    /**
     * Clicks the view and runs what the click posted: ButterKnife's click listeners ignore further clicks
     * until their own post has run.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }
    /** Presses the positive button of the latest alert ("Yes"). */
    static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The row of the list whose view with this id shows the text, scrolled into view; null when there is none. */
    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && text.equals(((TextView) row.itemView.findViewById(id)).getText().toString())) {
                return row.itemView;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Types the current password into the open PasswordDialog and presses OK. */
    static void confirmPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(password);
        tap(find(root, Button.class, "OK"));
    }

    /** The first view of the type (with the text, if given) below root. */
    static View find(View root, Class<? extends View> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
