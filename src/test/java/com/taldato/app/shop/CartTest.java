/*
 * Robolectric tests of a partner's shop cart, built on the Shop helpers. Shop.partner logs in and
 * opens a partner page, Shop.products opens its product and add-on lists, and Shop.add and
 * Shop.addOn wait for the reloaded lists to show the new cart count. The first test takes one cart
 * through adding items, raising a quantity, checkout step 1 and removing the add-on. It then opens
 * a second partner, whose add button offers to empty the existing cart. The second test checks the
 * step 1 total after an add-on is deleted there.
 */
package com.taldato.app.shop;

import static com.taldato.app.shop.Shop.row;
import static com.taldato.app.shop.Shop.tap;
import static com.taldato.app.shop.Shop.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.pulsefibre.OrderProductActivity;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * The manager fills a cart with a product and an add-on, raises the add-on's quantity, checks out, takes
     * the add-on out again, then picks another partner's product and empties the cart to do so.
     */
    @Test
    public void productsAndAddOnsGoInAndOutOfTheCartAndAnotherPartnersCartIsEmptied() {
        // The manager opens the Fibre partner with an empty cart.
        OrderProductActivity products = Shop.products(
                Shop.partner(App.MANAGER, App.MANAGER_PASSWORD, "Fibre", "Fast fibre for every home"));
        RecyclerView addOns = products.findViewById(R.id.add_onproduct_list);
        // Before anything is added, the cart label reads count 0 and both lists show their items,
        // with the cheapest plan at R 499.
        Shop.shows(texts(products), Shop.cart(products, 0), "Fibre 25 Mbps", "R 499", "Wi-Fi Extender", "Static IP");
        tap(products, R.id.checkout);
        // Checkout with an empty cart shows the no_item toast and does not leave the products
        // screen.
        assertEquals(products.getString(R.string.no_item), App.toast());

        // Adding the main product takes the cart count to 1, and its row switches to Remove.
        Shop.add(products, "Fibre 50 Mbps", 1);
        Shop.shows(App.texts(row(products.findViewById(R.id.order_list), "Fibre 50 Mbps")), "Remove");
        // The add-on takes the cart count to 2. addOn waits for the add-on rows to reload, because
        // the plus and minus buttons send the cart id those rows hold.
        Shop.addOn(products, "Static IP", 2);
        tap(row(addOns, "Static IP").findViewById(R.id.plus));
        // The quantity change comes back asynchronously, so the test waits for the row to show 2.
        App.waitFor("quantity 2", () -> App.texts(row(addOns, "Static IP")).contains("2"));

        tap(products, R.id.checkout);
        PlaceOrderStep1 step1 = App.follow(PlaceOrderStep1.class);
        App.waitFor("the cart on step 1", () -> texts(step1).contains("Static IP"));
        // The totals here and in the second test are R 1896.0 and R 1698.0, a difference of 198.
        // If the total is the sum of price times quantity, that is 99 for each Static IP at
        // quantity 2.
        Shop.shows(texts(step1), "Fibre 50 Mbps", "Qty: 2", "Current Total: R 1896.0");
        // Finishing step 1 returns to the products screen, whose list views the following steps
        // keep using.
        step1.finish();

        // Two minus taps take the add-on from quantity 2 down to 0.
        tap(row(addOns, "Static IP").findViewById(R.id.minus));
        tap(row(addOns, "Static IP").findViewById(R.id.minus));
        // At quantity 0 the add-on leaves the cart; the main product stays.
        App.waitFor("the add-on out of the cart", () -> texts(products).contains(Shop.cart(products, 1))
                && row(addOns, "Static IP").findViewById(R.id.add).getVisibility() == View.VISIBLE);
        // The main product still offers Remove, so only the add-on left the cart.
        Shop.shows(App.texts(row(products.findViewById(R.id.order_list), "Fibre 50 Mbps")), "Remove");
        products.finish();

        OrderProductActivity alarms = Shop.products(
                Shop.partner(App.MANAGER, App.MANAGER_PASSWORD, "Alarms", "Peace of mind, armed response included"));
        // Adding a product from the Alarms partner while the cart holds Fibre items opens a dialog
        // instead of adding the product.
        tap(row(alarms.findViewById(R.id.order_list), "Alarm and armed response").findViewById(R.id.add_card));
        Dialog otherCart = ShadowDialog.getLatestDialog();
        Shop.shows(App.texts(otherCart.getWindow().getDecorView()), "Remove items", "Complete");
        // Remove items empties the cart and returns to the home screen.
        tap(otherCart.findViewById(R.id.removeitems));
        App.follow(HomeActivity.class);
        assertTrue(ShadowToast.showedToast("Your cart is empty now."));

        OrderProductActivity emptied = Shop.products(
                Shop.partner(App.MANAGER, App.MANAGER_PASSWORD, "Alarms", "Peace of mind, armed response included"));
        // Reopening the Alarms products shows a cart count of 0.
        Shop.shows(texts(emptied), Shop.cart(emptied, 0));
    }

    /** An add-on deleted on the checkout's first step leaves the total of what stays in the cart. */
    @Test
    public void anItemDeletedAtCheckoutLeavesTheTotalOfTheRest() {
        // The resident account is used here, with the same Fibre partner.
        OrderProductActivity products = Shop.products(
                Shop.partner(App.RESIDENT, App.RESIDENT_PASSWORD, "Fibre", "Fast fibre for every home"));
        Shop.add(products, "Fibre 50 Mbps", 1);
        // Static IP is added at quantity 1, so the cart holds two items.
        Shop.addOn(products, "Static IP", 2);
        tap(products, R.id.checkout);
        PlaceOrderStep1 step1 = App.follow(PlaceOrderStep1.class);
        App.waitFor("the cart on step 1", () -> texts(step1).contains("Static IP"));
        // Each row in step 1's cartlist has its own delete button.
        tap(row(step1.findViewById(R.id.cartlist), "Static IP").findViewById(R.id.delete));
        App.waitFor("the add-on out of the cart", () -> !texts(step1).contains("Static IP"));
        // What remains is Fibre 50 Mbps alone at R 1698.0.
        Shop.shows(texts(step1), "Fibre 50 Mbps", "Current Total: R 1698.0");
    }
}
