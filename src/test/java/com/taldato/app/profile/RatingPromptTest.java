/*
 * Tests, under Robolectric, how the app's review check decides which rating screen Home opens, and
 * what each rating screen does when one of its offers is tapped. check() repeats the review
 * request through RestClient with the user id taken from the stored login response. It blocks in
 * App.waitFor until the Retrofit callback fills a one-slot array. The first test logs in several
 * accounts in turn and checks either the returned success code or the screen Home starts. The
 * second test starts each rating screen directly and taps a single offer.
 */
package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.response.home.GetAppReviewData;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating1;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating4;
import com.taldato.app.view.activity.ratingactivity.ActivityAppRating5;
import com.taldato.app.webapi.RestClient;
import com.zendesk.sdk.requests.RequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // The id is read from the "loginresponse" preference that login stores, so check() only
        // works after App.login. With nothing stored, Gson returns null for the empty default and
        // getData() fails.
        params.put("userid", new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class).getData().get(0).getId());
        // A one-element array lets the anonymous callback hand back the reply, because inner
        // classes may only capture effectively final locals.
        GetAppReviewData[] reply = new GetAppReviewData[1];
        RestClient.get(params).getAppReviewData(params, new Callback<GetAppReviewData>() {
            @Override
            public void success(GetAppReviewData data, Response response) {
                reply[0] = data;
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request becomes an assertion error instead of a reply that is silently
                // never set.
                throw new AssertionError(error);
            }
        });
        // Retrofit delivers the answer asynchronously, so this polls until success has stored a
        // non-null body.
        App.waitFor("the review check", () -> reply[0] != null);
        return reply[0];
    }

    /** Home's review check opens the prompt the stand-in's review row (rating status, active) picks, once. */
    @Test
    public void reviewStatePicksThePromptHomeOpens() {
        App.login(App.RESIDENT, App.RESIDENT_PASSWORD);
        // For the resident the check answers 2, which the assertion message names as no review
        // due.
        assertEquals("no review is due", 2, check().getSuccess());

        App.login(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD);
        // The texts are read in layout order: the prompt first, then the three offers of the first
        // rating screen.
        assertEquals(List.of("Enjoying the app? Rate it in the store, or tell us what we can do better.", "Rate now",
                "Send feedback", "Later"), App.texts(App.follow(ActivityAppRating1.class).getWindow().getDecorView()));
        // Once that prompt has been shown, the same check answers 3, so it is not offered a second
        // time.
        assertEquals("asked only once", 3, check().getSuccess());

        // Two more accounts lead Home to the other variants: the feedback-and-later screen and the
        // rate-and-later screen.
        App.login("aaron.abbott@hillcrest.example", "aaron123");
        App.follow(ActivityAppRating4.class);
        App.login("bianca.booth@hillcrest.example", "bianca123");
        App.follow(ActivityAppRating5.class);
    }

    static Activity show(Class<? extends Activity> screen, String... offers) {
        Activity shown = App.start(screen, new Intent());
        List<String> texts = App.texts(shown.getWindow().getDecorView());
        // The first text is taken as the screen's prompt and skipped. The remaining texts must
        // equal the offers exactly and in order.
        assertEquals(List.of(offers), texts.subList(1, texts.size()));
        return shown;
    }

    @Test
    public void eachRatingScreenDoesWhatItOffers() {
        Activity first = show(ActivityAppRating1.class, "Rate now", "Send feedback", "Later");
        Drawer.tap(first, R.id.tv_rate_now);
        // "Rate now" must start a VIEW intent for the app's store listing and close the prompt.
        Intent store = App.next("the store", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("market://details?id=com.taldato.app", store.getDataString());
        assertTrue(first.isFinishing());

        Activity feedback = show(ActivityAppRating4.class, "Send feedback", "Later");
        Drawer.tap(feedback, R.id.tv_send_feedback);
        // "Send feedback" opens the imported support RequestActivity and also closes the prompt.
        App.follow(RequestActivity.class);
        assertTrue(feedback.isFinishing());

        Activity reminder = show(ActivityAppRating5.class, "Rate now", "Later");
        Drawer.tap(reminder, R.id.tv_rating_later);
        assertTrue(reminder.isFinishing());
    }
}
