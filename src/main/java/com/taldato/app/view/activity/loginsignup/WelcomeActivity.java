/*
 * Entry screen for users who are not logged in. It shows the installed version, and its two
 * buttons open LoginActivity after saving the newuser flag in Prefs as false or true; a third
 * button opens a help dialog.
 */
package com.taldato.app.view.activity.loginsignup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.other.CustomTextView;
import com.pixplicity.easyprefs.library.Prefs;

public class WelcomeActivity extends AppCompatActivity {
    @BindView(R.id.version)
    CustomTextView version;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Prefs is built before either button writes newuser.
        new Prefs.Builder().setContext(this).build();
        ButterKnife.bind(this);

        fullscreen();


        try {
            // If the package lookup fails, the label keeps its layout text.
            version.setText("Version " + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * This activity stays on the back stack, so going back from login returns here.
     */
    @OnClick({R.id.already_regst})
    void already_regstClick() {
        Intent it2 = new Intent(this, LoginActivity.class);
        Prefs.putBoolean("newuser",false);
        startActivity(it2);
    }

    @OnClick({R.id.new_user})
    void new_userClick() {
        Intent it2 = new Intent(this, LoginActivity.class);
        // LoginActivity is opened the same way for both buttons, so the newuser value is the only
        // thing that tells the two flows apart.
        Prefs.putBoolean("newuser",true);
        startActivity(it2);
    }

    @OnClick({R.id.help})
    void helpClick() {
        ViewUtils.showhelp_Dialog(this);
    }


    public void fullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
