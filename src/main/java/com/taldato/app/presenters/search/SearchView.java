package com.taldato.app.presenters.search;

import com.taldato.app.response.search.SearchResponse;

/**
 * Screen for search, fed by {@link SearchPresenterImplt}: progress on and off, then the
 * {@link SearchResponse} reply or the error text.
 */
public interface SearchView {
    void showProgress();

    void hideProgress();

    void onSuccess(SearchResponse searchResponse);

    void onError(String message);
}
