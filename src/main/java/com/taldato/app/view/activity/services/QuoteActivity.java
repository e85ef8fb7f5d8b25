package com.taldato.app.view.activity.services;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.view.fragment.services.FragmentServiceProviderGetQuote;
import com.taldato.app.view.fragment.services.FragmentServiceProviderJoinPro;

/**
 * Get a quote: hosts FragmentServiceProviderGetQuote in fragmentHolder, where the quotation-success
 * and partners screens are added over it. The form sends no provider id, so the providerId and
 * requestQuotes extras are not read. With JOIN_PRO it hosts the join-as-a-pro form instead.
 */
public class QuoteActivity extends AppCompatActivity {

    public static final String JOIN_PRO = "joinPro";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote);
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().getBooleanExtra(JOIN_PRO, false)
                    ? FragmentServiceProviderJoinPro.newInstance() : FragmentServiceProviderGetQuote.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentHolder, fragment);
            // The root is on the back stack, so the count is one at the root.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    /**
     * The photo and PDF pickers are started from this activity (PictureUtils), so their results are
     * handed to the form here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        } else {
            finish();
        }
    }
}
