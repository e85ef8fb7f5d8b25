package com.taldato.app.presenters.search;

/** Web call for search, made by {@link SearchInteractorImplt}; the reply goes to a {@link SearchListner}. */
public interface SearchInteractor {
    void getsearch(String userid, String estateid, String search, String type, String page, String limit, SearchListner searchListner);
}
