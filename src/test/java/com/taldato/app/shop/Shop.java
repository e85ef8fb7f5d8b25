package com.taldato.app.shop;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.pulsefibre.OrderProductActivity;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep1;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep2;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep3;
import com.taldato.app.view.activity.pulsefibre.PulseFibreActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Steps the shop tests share: the partner tile, list rows, the order steps' forms, signature and documents. */
final class Shop {

    static final String NEIGHBOUR = "neighbour@taldato.example";
    static final String NEIGHBOUR_PASSWORD = "neighbour123";

    private Shop() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until it has). */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static List<String> texts(Activity screen) {
        return App.texts(screen.getWindow().getDecorView());
    }

    /** Fails, naming what is shown, unless every expected text is shown. */
    static void shows(List<String> shown, String... expected) {
        if (!shown.containsAll(List.of(expected))) throw new AssertionError(List.of(expected) + " not all in " + shown);
    }

    /** The visible view showing exactly this text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of a list that shows this text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (find(row, text) != null) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** From the start: logs in and taps the partner's home tile; the partner page has loaded. */
    static PulseFibreActivity partner(String email, String password, String tile, String slogan) {
        HomeActivity home = App.login(email, password);
        RecyclerView grid = home.findViewById(R.id.home_icons_grid);
        App.waitFor("tile " + tile, () -> find(grid, tile) != null);
        View cell = find(grid, tile);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        tap(cell);
        PulseFibreActivity page = App.follow(PulseFibreActivity.class);
        App.waitFor("partner page", () -> texts(page).contains(slogan));
        return page;
    }

    /** Opens the partner's products from its page. */
    static OrderProductActivity products(PulseFibreActivity page) {
        tap(page, R.id.layout_order);
        OrderProductActivity products = App.follow(OrderProductActivity.class);
        App.waitFor("products", () -> ((RecyclerView) products.findViewById(R.id.order_list)).getChildCount() > 0);
        return products;
    }

    /** The cart label with this count, as the products screen shows it. */
    static String cart(Activity products, int count) {
        return products.getString(R.string.my_cart) + count;
    }

    /**
     * Adds a main product and waits for the product list that the cart reply reloads (a new adapter) to show the
     * new cart count: until then checkout still reads the old count.
     */
    static void add(OrderProductActivity products, String product, int cartCount) {
        RecyclerView list = products.findViewById(R.id.order_list);
        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(row(list, product).findViewById(R.id.add_card));
        App.waitFor(product + " in the cart", () -> list.getAdapter() != before
                && texts(products).contains(cart(products, cartCount)) && App.texts(row(list, product)).contains("Remove"));
    }

    /** Adds an add-on and waits for the reloaded add-on rows, which hold the cart id that the quantity buttons send. */
    static void addOn(OrderProductActivity products, String addOn, int cartCount) {
        RecyclerView list = products.findViewById(R.id.add_onproduct_list);
        RecyclerView.Adapter<?> before = list.getAdapter();
        tap(row(list, addOn).findViewById(R.id.add));
        App.waitFor(addOn + " in the cart", () -> list.getAdapter() != before && texts(products).contains(cart(products, cartCount)));
    }

    static void type(Activity screen, int id, String text) {
        App.type(screen, id, text);
    }

    /** Fills step 1 (contact and delivery address) and ticks both boxes. */
    static void contact(PlaceOrderStep1 step1, String name, String phone) {
        type(step1, R.id.name, name);
        type(step1, R.id.surname, "Resident");
        type(step1, R.id.passport_no, "8001015009087");
        type(step1, R.id.edtContact_primary, phone);
        type(step1, R.id.email, "home@residents.example");
        type(step1, R.id.bussines_name, "Home");
        type(step1, R.id.unit_number, "A1");
        type(step1, R.id.address1, "1 Park Lane");
        type(step1, R.id.City, "Johannesburg");
        type(step1, R.id.Province, "Gauteng");
        type(step1, R.id.Postal_Code, "2196");
        type(step1, R.id.question, "In the study");
        tap(step1, R.id.checked_lay);
        tap(step1, R.id.checked_lay2);
    }

    /** Fills the bank details of step 2, billing to the delivery address. */
    static void bank(PlaceOrderStep2 step2) {
        type(step2, R.id.acct_username, "R Resident");
        type(step2, R.id.bankname, "First Bank");
        type(step2, R.id.acct_type, "Cheque");
        type(step2, R.id.account_no, "123456789");
        type(step2, R.id.branch_code, "250655");
        tap(step2, R.id.checked_lay2);
    }

    /** Draws a stroke on the signature pad, saves it and waits for the upload. */
    static void sign(PlaceOrderStep2 step2) {
        tap(step2, R.id.tv_sign);
        Dialog pad = ShadowDialog.getLatestDialog();
        View view = pad.findViewById(R.id.signature_view);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 20, 0));
        tap(pad.findViewById(R.id.getsign));
        App.waitFor("signature upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Takes a photo for each of the three documents; the camera hands back a picture file. */
    static void documents(PlaceOrderStep3 step3) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (int id : new int[]{R.id.tvUpLoadImg1, R.id.tvUpLoadImg2, R.id.tvUpLoadImg3}) {
            ShadowToast.reset();
            tap(step3, id);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            idle();
            Intent camera = App.next("the camera", i -> true);
            File photo = new File(step3.getCacheDir(), "document" + id + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(step3).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)).putExtra("extra.file_path", photo.getPath()));
            App.waitForToast("Uploaded Successfully");
        }
    }

    /** Adds a product to an empty cart and goes through checkout to step 1, whose cart list has loaded. */
    static PlaceOrderStep1 checkout(PulseFibreActivity page, String product) {
        OrderProductActivity products = products(page);
        add(products, product, 1);
        tap(products, R.id.checkout);
        PlaceOrderStep1 step1 = App.follow(PlaceOrderStep1.class);
        App.waitFor("the cart on step 1", () -> ((RecyclerView) step1.findViewById(R.id.cartlist)).getChildCount() > 0);
        return step1;
    }
}
