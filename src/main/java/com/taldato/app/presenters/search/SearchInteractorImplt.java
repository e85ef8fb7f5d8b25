/*
 * Runs a paged search on the REST API. getsearch gathers its six string arguments into a request
 * map and hands that map both to RestClient.get and to the getnewSearchlist call. The asynchronous
 * SearchResponse or error message is then reported to the SearchListner.
 */
package com.taldato.app.presenters.search;

import com.taldato.app.response.search.SearchResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchInteractorImplt implements SearchInteractor {

    @Override
    public void getsearch( String userid, String estateid, String search, String type, String page, String limit, final SearchListner searchListner) {
        // The keys are fixed here and every value is sent as a string, page and limit included; a
        // null argument is stored as a null value, which HashMap permits.
        HashMap map = new HashMap<>();
        map.put("userid",userid);
        map.put("estateid",estateid);
        map.put("search",search);
        map.put("type",type);
        map.put("page",page);
        map.put("limit",limit);
        RestClient.get(map).getnewSearchlist(map, new Callback<SearchResponse>() {
            @Override
            public void success(SearchResponse searchResponse, Response response) {
                searchListner.onSuccess(searchResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                searchListner.onError(error.getLocalizedMessage());
            }
        });
    }
}
