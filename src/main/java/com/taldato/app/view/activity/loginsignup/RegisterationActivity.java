/*
 * Hosts the registration flow. onCreate adds Signup1Fragment to frame_container and records it on
 * the back stack. Both the toolbar back button and the system back key step back through the
 * fragments until only the first remains, then finish the activity. hidetoolbar lets callers hide
 * the action bar layout.
 */
package com.taldato.app.view.activity.loginsignup;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.view.fragment.registration.Signup1Fragment;

public class RegisterationActivity extends AppCompatActivity {

    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.actionbar_layout_new)
    View actionbar_layout_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeration);

        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        // Binding must come before the title is used, because the bound fields are null until
        // then.
        ButterKnife.bind(this);
        title.setText("Registration");
        Signup1Fragment fragment = Signup1Fragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.add(R.id.frame_container, fragment);
        // Putting the first fragment on the back stack makes the count start at 1, which is why
        // the back handling pops only while the count is above 1.
        ft.addToBackStack(fragment.getClass().getSimpleName());
        ft.commit();
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getSupportFragmentManager();
        // Example: with Signup1 and one later step stacked, the count is 2, so one pop returns to
        // Signup1. At a count of 1 the activity finishes instead of leaving an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ft.commit();

        } else {
            finish();
        }
    }

    public void hidetoolbar() {
        actionbar_layout_new.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Same logic as rv_leftClick. super.onBackPressed is not called, so the default back
        // handling never runs.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getSupportFragmentManager();
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ft.commit();

        } else {
            finish();
        }
    }
}
