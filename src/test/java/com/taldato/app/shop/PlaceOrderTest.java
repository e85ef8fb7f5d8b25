/*
 * Robolectric tests of the three-step order flow for a partner product. Step 1 takes contact and
 * address, step 2 bank details and a signature, and step 3 three document photos before submit or
 * save. Shop.checkout adds one product to an empty cart and reaches step 1. Shop.contact, bank,
 * sign and documents then fill each step, and a tap on the step's button moves on. The first test
 * submits and finds the order Complete in the history. The second meets each step's refusal in
 * turn, then saves, which leaves the order Incomplete with a Resume button.
 */
package com.taldato.app.shop;

import static com.taldato.app.shop.Shop.tap;
import static com.taldato.app.shop.Shop.texts;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.pulsefibre.OrderHistoryActivity;
import com.taldato.app.view.activity.pulsefibre.OrderSubmitFragment;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep1;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep2;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep3;
import com.taldato.app.view.activity.pulsefibre.PulseFibreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    /** The resident orders fibre: contact and address, bank details and signature, three documents, submit. */
    @Test
    public void anOrderGoesThroughTheThreeStepsAndIsSubmitted() throws Exception {
        PulseFibreActivity page = Shop.partner(App.RESIDENT, App.RESIDENT_PASSWORD, "Fibre", "Fast fibre for every home");
        // Fibre 100 Mbps is added as the only item in the cart.
        PlaceOrderStep1 step1 = Shop.checkout(page, "Fibre 100 Mbps");
        Shop.contact(step1, "Rita", "821234567");
        // Step 1's tv_save_btn moves on to step 2 once every entry is accepted.
        tap(step1, R.id.tv_save_btn);

        PlaceOrderStep2 step2 = App.follow(PlaceOrderStep2.class);
        // Step 2 repeats the cart with its total of R 1898.0 for this one product.
        Shop.shows(texts(step2), "Fibre 100 Mbps", "Current Total: R 1898.0");
        Shop.bank(step2);
        // sign draws a stroke on the pad and waits for the pad's dialog to close after the upload.
        Shop.sign(step2);
        tap(step2, R.id.tv_save_btn);

        PlaceOrderStep3 step3 = App.follow(PlaceOrderStep3.class);
        // documents answers the camera for each of the three upload slots and waits for each
        // upload's toast.
        Shop.documents(step3);
        tap(step3, R.id.tv_submit_btn);
        OrderSubmitFragment done = App.follow(OrderSubmitFragment.class);
        Shop.shows(texts(done), "Thank you! Your fibre order was received; we will call you within two working days.");

        // next_btn on the thank-you screen returns to the partner page.
        tap(done, R.id.next_btn);
        PulseFibreActivity again = App.follow(PulseFibreActivity.class);
        App.waitFor("the partner page", () -> texts(again).contains("Fast fibre for every home"));
        tap(again, R.id.orders);
        OrderHistoryActivity history = App.follow(OrderHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.order_list);
        App.waitFor("the order history", () -> orders.getChildCount() > 0);
        // The submitted order is listed as Complete, with Contact support in place of Resume.
        Shop.shows(App.texts(Shop.row(orders, "Fibre 100 Mbps")), "Complete", "Contact support");
    }

    /**
     * Each step refuses to go on without what it needs: the contact's name (before any call), a phone number
     * the server accepts, the signature, the documents. Save keeps the order unfinished in the history.
     */
    @Test
    public void stepsRefuseMissingEntriesAndSaveKeepsTheOrderUnfinished() throws Exception {
        // This test uses the neighbour account rather than the resident's.
        PulseFibreActivity page = Shop.partner(Shop.NEIGHBOUR, Shop.NEIGHBOUR_PASSWORD, "Fibre", "Fast fibre for every home");
        PlaceOrderStep1 step1 = Shop.checkout(page, "Fibre 25 Mbps");
        // An empty first name and a two-digit phone number are typed to meet both step 1 checks.
        Shop.contact(step1, "", "12");
        tap(step1, R.id.tv_save_btn);
        // The missing name is reported at once with the enter_names string.
        assertEquals(step1.getString(R.string.enter_names), App.toast());
        App.type(step1, R.id.name, "Nora");
        tap(step1, R.id.tv_save_btn);
        // The phone refusal arrives later than the name check, so the test waits for its toast
        // instead of reading it at once.
        App.waitForToast("Please enter a valid phone number.");
        App.type(step1, R.id.edtContact_primary, "827654321");
        tap(step1, R.id.tv_save_btn);

        PlaceOrderStep2 step2 = App.follow(PlaceOrderStep2.class);
        Shop.bank(step2);
        tap(step2, R.id.tv_save_btn);
        // Bank details alone are not enough: step 2 requires the signature upload.
        assertEquals("Please upload sign image.", App.toast());
        Shop.sign(step2);
        tap(step2, R.id.tv_save_btn);

        PlaceOrderStep3 step3 = App.follow(PlaceOrderStep3.class);
        tap(step3, R.id.tv_submit_btn);
        // Submitting with no documents names the first one, the passport_doc string.
        assertEquals(step3.getString(R.string.passport_doc), App.toast());
        Shop.documents(step3);
        // Clears the upload toasts left from documents() before saving.
        ShadowToast.reset();
        // tv_save_btn on step 3 saves the order without submitting it and opens the history.
        tap(step3, R.id.tv_save_btn);
        OrderHistoryActivity history = App.follow(OrderHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.order_list);
        App.waitFor("the order history", () -> orders.getChildCount() > 0);
        // The saved order shows as Incomplete with a Resume button.
        Shop.shows(App.texts(Shop.row(orders, "Fibre 25 Mbps")), "Incomplete", "Resume");
    }
}
