package com.taldato.app.view.activity.services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.view.fragment.services.FragmentServiceProviderGetQuote;

/**
 * Get a quote: hosts FragmentServiceProviderGetQuote in fragmentHolder, where the quotation-success
 * and partners screens are added over it. The form sends no provider id, so the providerId and
 * requestQuotes extras are not read.
 */
public class QuoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote);
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            FragmentServiceProviderGetQuote fragment = FragmentServiceProviderGetQuote.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentHolder, fragment);
            // The root is on the back stack, so the count is one at the root.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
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
