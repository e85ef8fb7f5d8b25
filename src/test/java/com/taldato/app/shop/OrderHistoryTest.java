/*
 * Robolectric test of the order history screen reached from a partner page. It relies on the
 * manager account holding an unfinished Fibre 50 Mbps order and a submitted Fibre 100 Mbps order
 * with id 1. The unfinished order resumes into step 1 with its saved entries and can be deleted.
 * The submitted order's button opens support for that order, and a message sent from there is
 * checked. The history() helper taps the orders button and waits until at least one row is laid
 * out.
 */
package com.taldato.app.shop;

import static com.taldato.app.shop.Shop.row;
import static com.taldato.app.shop.Shop.tap;
import static com.taldato.app.shop.Shop.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.pulsefibre.OrderHistoryActivity;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep1;
import com.taldato.app.view.activity.pulsefibre.PulseFibreActivity;
import com.taldato.app.view.activity.pulsefibre.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    private static OrderHistoryActivity history(PulseFibreActivity page) {
        tap(page, R.id.orders);
        OrderHistoryActivity history = App.follow(OrderHistoryActivity.class);
        // Waits only for a non-empty list, so callers that need an exact row count check or wait
        // for it themselves.
        App.waitFor("the order history", () -> ((RecyclerView) history.findViewById(R.id.order_list)).getChildCount() > 0);
        return history;
    }

    /**
     * The manager has a submitted fibre order and an unfinished one: the unfinished one resumes at step 1
     * with what was entered and can be deleted; the submitted one leads to support for that order.
     */
    @Test
    public void historyResumesAndDeletesUnfinishedOrdersAndLeadsToSupport() {
        PulseFibreActivity page = Shop.partner(App.MANAGER, App.MANAGER_PASSWORD, "Fibre", "Fast fibre for every home");
        OrderHistoryActivity history = history(page);
        RecyclerView orders = history.findViewById(R.id.order_list);
        // row() scrolls the list to find the row, so rows below the visible area can also be
        // found.
        View unfinished = row(orders, "Fibre 50 Mbps");
        // An unfinished row shows its add-on and quantity, the Incomplete status and a Resume
        // button.
        Shop.shows(App.texts(unfinished), "Static IP", "Qty: 2", "Incomplete", "Resume");
        Shop.shows(App.texts(row(orders, "Fibre 100 Mbps")), "Complete", "Contact support");

        // On an unfinished row, resume_account opens step 1 of the order.
        tap(unfinished.findViewById(R.id.resume_account));
        PlaceOrderStep1 step1 = App.follow(PlaceOrderStep1.class);
        // The saved first name appearing means the order's entries have loaded into step 1.
        App.waitFor("the order on step 1", () -> texts(step1).contains("Mark"));
        Shop.shows(texts(step1), "Manager", "7506075009081", "829876543", "mark@home.example",
                "Manager's house", "3 Oak Road", "Johannesburg", "In the study", "Fibre 50 Mbps", "Static IP");
        // Finishing step 1 returns to the history, where the same row views are used again.
        step1.finish();

        tap(unfinished.findViewById(R.id.delete_view));
        // Deleting leaves one row, the submitted order.
        App.waitFor("the deleted order gone", () -> orders.getChildCount() == 1);
        history.finish();
        // the history opened from another partner's page lists the order too; its report reaches the order's partner
        RecyclerView reloaded = history(Shop.partner(App.MANAGER, App.MANAGER_PASSWORD, "Alarms", "Peace of mind, armed response included"))
                .findViewById(R.id.order_list);
        // After the reload the history holds only the submitted order, so the deletion is kept.
        assertEquals(1, reloaded.getChildCount());
        assertFalse(App.texts(reloaded).contains("Fibre 50 Mbps"));

        // On a complete row the same resume_account button opens support instead of step 1.
        tap(row(reloaded, "Fibre 100 Mbps").findViewById(R.id.resume_account));
        Intent support = App.next("SupportActivity", i -> true);
        assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());
        // The order id reaches support through the ORDERID string extra.
        assertEquals("1", support.getStringExtra("ORDERID"));
        // The support screen is started from the intent taken above, so the message belongs to
        // order 1.
        SupportActivity screen = App.start(SupportActivity.class, support);
        App.type(screen, R.id.message, "When is the installation?");
        tap(screen, R.id.tv_save_btn);
        App.waitForToast("Thank you. Your message was sent to Parkline Fibre.");
    }
}
