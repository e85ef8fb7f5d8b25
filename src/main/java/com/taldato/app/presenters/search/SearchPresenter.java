package com.taldato.app.presenters.search;

/** Request a screen makes for search; {@link SearchPresenterImplt} runs it. */
public interface SearchPresenter {
    void getsearch(String userid, String estateid, String search, String type, String page, String limit);
}
