/*
 * A Robolectric test opens the first sign-up step, taps its country code field and searches the
 * picker that opens. It picks the one matching row and checks that the picker finishes and that
 * the form shows the new dialing code once the main looper has run.
 */
package com.taldato.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.taldato.app.view.activity.loginsignup.RegisterationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    public void searchingAndPickingACountryGivesTheFormItsDialingCode() {
        RegisterationActivity registration = Account.registration();
        View form = Account.top(registration);
        // The form starts with +27 already filled in.
        assertEquals("+27", Account.text(form, R.id.et_country_code));
        Account.tap(form, R.id.et_country_code);

        CountryCodeActivity picker = App.follow(CountryCodeActivity.class);
        App.type(picker, R.id.search_country, "kingdom");
        RecyclerView list = picker.findViewById(R.id.country_list);
        App.waitFor("the search result", () -> list.getAdapter().getItemCount() == 1);
        // The search leaves one row, so rows that don't match, such as +27, are gone.
        assertNull(Account.row(list, "South Africa (+27)"));
        Account.row(list, "United Kingdom (+44)").findViewById(R.id.countyr_lay).performClick();
        // Tapping a row's layout closes the picker.
        assertTrue(picker.isFinishing());

        // The chosen code only reaches the form after the main looper runs the returned result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+44", Account.text(form, R.id.et_country_code));
    }
}
