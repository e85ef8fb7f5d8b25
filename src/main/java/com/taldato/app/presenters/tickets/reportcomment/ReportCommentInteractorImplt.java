/*
 * Fetches comment details with the supplied map and passes a CommentListResponse, or the failure's
 * localized message, to a ReportCommentListner.
 */
package com.taldato.app.presenters.tickets.reportcomment;

import com.taldato.app.response.tickets.comments.CommentListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReportCommentInteractorImplt implements ReportCommentInteractor
{
    @Override
    public void reportcomment(HashMap map, final ReportCommentListner createNotifyListner)
    {
        // The map goes both into RestClient.get and into the request itself. The call is
        // asynchronous and ends in exactly one of success or failure.
        RestClient.get(map).commenttDetails(map, new Callback<CommentListResponse>()
        {
            @Override
            public void success(CommentListResponse postResponse, Response response)
            {
                createNotifyListner.onSuccess(postResponse);
            }


            @Override
            public void failure(RetrofitError error)
            {
                createNotifyListner.onError(error.getLocalizedMessage());
            }
        });
    }
}
