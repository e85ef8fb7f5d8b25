package com.taldato.app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.webapi.WebApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Steps the home, info, feed, search and viewer tests share. */
final class Home {

    static final String HILL = "hannah@taldato.example";
    static final String HILL_PASSWORD = "hannah123";

    private Home() {
    }

    /** Taps a view and runs what the tap posted (ButterKnife ignores a second tap until then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and draws the screen frame by frame, so animated views (the drawer) move. */
    static void draw(Activity screen) {
        Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    /** Waits for the app to start this screen and returns the Intent (the screen itself is not shown). */
    static Intent started(Class<? extends Activity> screen) {
        return App.next(screen.getSimpleName(), i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(screen.getName()));
    }

    /** Shows the screen an Intent names, as Android does when the app starts it. */
    @SuppressWarnings("unchecked")
    static Activity show(Intent intent) {
        try {
            return App.start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of a HomeActivity page (INFO, News, SERVICES). */
    static View page(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of the screen on top of frame_container. */
    static View top(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame_container).requireView();
    }

    /** Row i of a list, scrolled into view. */
    static View at(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of every row, one list per row (rows that show nothing are left out). */
    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = App.texts(at(list, i));
            if (!texts.isEmpty()) out.add(texts);
        }
        return out;
    }

    /** The row of a list that shows this text, scrolled into view, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (App.texts(at(list, i)).contains(text)) return at(list, i);
        }
        return null;
    }

    /** Makes a request through the app's own client and waits for the stand-in's reply. */
    static <T> T ask(String userId, BiConsumer<HashMap<String, String>, Callback<T>> request, String... more) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userId);
        for (int i = 0; i < more.length; i += 2) params.put(more[i], more[i + 1]);
        List<T> reply = new ArrayList<>();
        request.accept(params, new Callback<T>() {
            @Override
            public void success(T t, Response response) {
                reply.add(t);
            }

            @Override
            public void failure(RetrofitError error) {
                throw new AssertionError(error);
            }
        });
        App.waitFor("the stand-in's reply", () -> !reply.isEmpty());
        return reply.get(0);
    }

    static WebApi api() {
        return com.taldato.app.webapi.RestClient.get(new HashMap<>());
    }

    /** Fetches a URL as the viewers do; asserts the content type and returns the body. */
    static String fetch(String url, String type) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        assertEquals(type, c.getContentType().split(";")[0]);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.ISO_8859_1);
        }
    }
}
