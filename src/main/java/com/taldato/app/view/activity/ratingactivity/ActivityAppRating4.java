package com.taldato.app.view.activity.ratingactivity;

/**
 * Feedback prompt (HomeFragment: rating status -1, review active 2): send feedback through a
 * support request, or decide later.
 */
public class ActivityAppRating4 extends ActivityAppRating1 {

    @Override
    String message() {
        return "Tell us how we can make the app better for you.";
    }

    @Override
    boolean offersRating() {
        return false;
    }
}
