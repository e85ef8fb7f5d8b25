package com.taldato.app.presenters.search;

import com.taldato.app.response.search.SearchResponse;

/** Callbacks of {@link SearchInteractorImplt}: the {@link SearchResponse} reply or the error text. */
public interface SearchListner {
    void onSuccess(SearchResponse searchResponse);

    void onError(String message);
}
