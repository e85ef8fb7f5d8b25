package com.taldato.app.view.activity.pulsefibre;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.view.fragment.pulsefibre.OrderProductFragment;

/**
 * Partner products and cart: hosts OrderProductFragment in frame_container. The partner id is read
 * by the fragment from Prefs market_partner_id.
 */
public class OrderProductActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_product);
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            OrderProductFragment fragment = OrderProductFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragment);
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
