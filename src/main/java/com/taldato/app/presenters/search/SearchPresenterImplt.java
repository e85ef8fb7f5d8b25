/*
 * Drives a search screen. getsearch shows progress and hands the six query values to
 * SearchInteractorImplt with this presenter as listener. Both onSuccess and onError hide progress
 * before forwarding the SearchResponse or message to the view, so the indicator is cleared on
 * either outcome.
 */
package com.taldato.app.presenters.search;

import com.taldato.app.response.search.SearchResponse;

public class SearchPresenterImplt implements SearchListner, SearchPresenter{
    SearchView searchView;
    SearchInteractor searchInteractor;

    public SearchPresenterImplt(SearchView searchView) {
        this.searchView = searchView;
        this.searchInteractor=new SearchInteractorImplt();
    }

    @Override
    public void onSuccess(SearchResponse searchResponse) {
        searchView.hideProgress();
        searchView.onSuccess(searchResponse);
    }

    @Override
    public void onError(String message) {
        searchView.hideProgress();
        searchView.onError(message);
    }


    @Override
    public void getsearch(String userid, String estateid, String search, String type, String page,String limit) {
        searchView.showProgress();
        searchInteractor.getsearch(userid,estateid,search,type,page,limit,this);

    }
}
