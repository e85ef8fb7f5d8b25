package com.taldato.app.view.activity.ratingactivity;

/**
 * Store rating reminder (HomeFragment: rating status 0 or 1, review active 2): rate the app in the
 * store, or decide later.
 */
public class ActivityAppRating5 extends ActivityAppRating1 {

    @Override
    String message() {
        return "Please take a moment to rate the app in the store.";
    }

    @Override
    boolean offersFeedback() {
        return false;
    }
}
