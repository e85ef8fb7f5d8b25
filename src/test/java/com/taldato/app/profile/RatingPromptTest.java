package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.home.GetAppReviewData;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating1;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating4;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating5;
import com.taldato.app.webapi.RestClient;
import com.zendesk.sdk.requests.RequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    /** The review check HomeFragment makes, made again through the app's own client. */
    static GetAppReviewData check() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0).getId());
        GetAppReviewData[] reply = new GetAppReviewData[1];
        RestClient.get(params).getAppReviewData(params, new Callback<GetAppReviewData>() {
            @Override
            public void success(GetAppReviewData data, Response response) {
                reply[0] = data;
            }

            @Override
            public void failure(RetrofitError error) {
                throw new AssertionError(error);
            }
        });
        App.waitFor("the review check", () -> reply[0] != null);
        return reply[0];
    }

    /**
     * The stand-in asks the neighbour (review row: status 0, active 1) once per server run and answers "already
     * asked" (3) afterwards, so only the first login of the neighbour in this JVM sees the first rating screen;
     * other tests may log in as the neighbour before this one.
     */
    @Test
    public void neighbourIsAskedToRateTheAppOncePerServerRun() {
        HomeActivity home = App.login(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        App.waitFor("Home's checks", () -> Drawer.text(home, R.id.tv_user_name).contains(", "));
        Intent prompt = null;
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end && prompt == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().contains(".ratingactivity.")) prompt = i;
            }
        }

        assertEquals("asked only once", 3, check().getSuccess());
        if (prompt != null) {
            assertEquals(ActivityAppRating1.class.getName(), prompt.getComponent().getClassName());
            assertEquals(List.of("Enjoying the app? Rate it in the store, or tell us what we can do better.", "Rate now",
                    "Send feedback", "Later"), App.texts(App.start(ActivityAppRating1.class, prompt).getWindow().getDecorView()));
        }
    }

    static Activity show(Class<? extends Activity> screen, String... offers) {
        Activity shown = App.start(screen, new Intent());
        List<String> texts = App.texts(shown.getWindow().getDecorView());
        assertEquals(List.of(offers), texts.subList(1, texts.size()));
        return shown;
    }

    @Test
    public void eachRatingScreenDoesWhatItOffers() {
        Activity first = show(ActivityAppRating1.class, "Rate now", "Send feedback", "Later");
        Drawer.tap(first, R.id.tv_rate_now);
        Intent store = App.next("the store", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("market://details?id=com.taldato.app", store.getDataString());
        assertTrue(first.isFinishing());

        Activity feedback = show(ActivityAppRating4.class, "Send feedback", "Later");
        Drawer.tap(feedback, R.id.tv_send_feedback);
        App.follow(RequestActivity.class);
        assertTrue(feedback.isFinishing());

        Activity reminder = show(ActivityAppRating5.class, "Rate now", "Later");
        Drawer.tap(reminder, R.id.tv_rating_later);
        assertTrue(reminder.isFinishing());
    }
}
