package com.taldato.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.loginsignup.RegisterationActivity;
import com.taldato.app.view.activity.loginsignup.SplashActivity;
import com.taldato.app.view.activity.loginsignup.WelcomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the start and account tests share: reaching Welcome and the login screen, lists, dialogs. */
final class Account {

    private Account() {
    }

    /** A fresh install started at the launcher, followed to Welcome. */
    static WelcomeActivity welcome() {
        App.start(SplashActivity.class, new Intent());
        return App.follow(WelcomeActivity.class);
    }

    /** Welcome -> the login screen through "Already registered" or "New user". */
    static LoginActivity loginScreen(boolean newUser) {
        tap(welcome().getWindow().getDecorView(), newUser ? R.id.new_user : R.id.already_regst);
        return App.follow(LoginActivity.class);
    }

    /** Welcome -> New user -> "No OTP? Register": the first sign-up step. */
    static RegisterationActivity registration() {
        LoginActivity login = loginScreen(true);
        login.findViewById(R.id.tv_register).performClick();
        RegisterationActivity registration = App.follow(RegisterationActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return registration;
    }

    /** Types the account into the login screen and taps Login. */
    static void logIn(LoginActivity login, String email, String password) {
        App.type(login, R.id.et_login_email, email);
        App.type(login, R.id.et_login_password, password);
        login.findViewById(R.id.tv_login).performClick();
    }

    /**
     * Taps a view and lets the main looper run, as time passes between a person's taps (ButterKnife's click
     * listeners ignore a second tap until the looper has run).
     */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The side panel of Home's drawer. */
    static View drawerPanel(HomeActivity home) {
        return ((ViewGroup) home.findViewById(R.id.drawer_layout)).getChildAt(1);
    }

    /** Opens the drawer of Home with the Menu button and taps one of its rows. */
    static void drawer(HomeActivity home, int row) {
        tap(home.getWindow().getDecorView(), R.id.rv_left);
        tap(drawerPanel(home), row);
    }

    /** Taps the suggestion with this text in an auto-complete field once the app has given it the list. */
    static void pick(AutoCompleteTextView field, int itemText, String text) {
        App.waitFor("suggestion " + text, () -> position(field.getAdapter(), text) >= 0);
        ListAdapter adapter = field.getAdapter();
        View item = adapter.getView(position(adapter, text), null, new FrameLayout(field.getContext()));
        item.findViewById(itemText).performClick();
    }

    private static int position(ListAdapter adapter, String text) {
        if (adapter == null) return -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (App.texts(adapter.getView(i, null, new FrameLayout(RuntimeEnvironment.getApplication()))).contains(text)) return i;
        }
        return -1;
    }

    /** The row of a list that shows this text, scrolling through the list; null if none. */
    static View row(RecyclerView list, String text) {
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && App.texts(h.itemView).contains(text)) return h.itemView;
        }
        return null;
    }

    /** The view of the fragment added last to frame_container (the sign-up steps stack there). */
    static View top(FragmentActivity screen) {
        View top = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_container) top = f.requireView();
        }
        return top;
    }
    /** Waits until a new sign-up step is on top of the one given, and returns its view. */
    static View step(FragmentActivity screen, View previous) {
        App.waitFor("the next step", () -> top(screen) != previous);
        return top(screen);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Confirms the question the screen asks. */
    static void yes() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The dialog shown last that is still showing, or null. */
    static Dialog dialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) found = d;
        }
        return found;
    }
}
