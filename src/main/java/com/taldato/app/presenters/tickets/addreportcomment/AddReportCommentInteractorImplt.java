/*
 * Sends a comment to one of five comment calls, chosen by which method is used: report, pet
 * request, alter request, insurance, or the plain addComments. Each method passes the caller's map
 * unchanged both to RestClient.get and as the request data. All five report through the same
 * listener, so the listener cannot tell which call answered.
 */
package com.taldato.app.presenters.tickets.addreportcomment;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddReportCommentInteractorImplt implements AddReportCommentInteractor {
    @Override
    public void addcomment(HashMap hashMap, final AddReportCommentListner addReportCommentListner) {
        RestClient.get(hashMap).addCommentsOnReport(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                // A PostResponse here only means a parsed reply arrived; whatever status it
                // carries is left for the view to read.
                addReportCommentListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // Only the localized message of the RetrofitError is forwarded, so the HTTP status
                // and error body are lost to the caller.
                addReportCommentListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void addpetcomment(HashMap hashMap, final AddReportCommentListner addReportCommentListner) {
        // addpetcomment sends to addCommentsOnPetReq, the pet-request comment call.
        RestClient.get(hashMap).addCommentsOnPetReq(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                addReportCommentListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                addReportCommentListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void addgeneralcomment(HashMap hashMap, final AddReportCommentListner addReportCommentListner) {
        // addgeneralcomment is routed to addCommentsOnAlterRequest.
        RestClient.get(hashMap).addCommentsOnAlterRequest(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                addReportCommentListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                addReportCommentListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void addinsurancecomment(HashMap hashMap, final AddReportCommentListner addReportCommentListner) {
        // Insurance comments use addCommentsOnInsurance, with the same success and failure
        // handling as the other four methods.
        RestClient.get(hashMap).addCommentsOnInsurance(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                addReportCommentListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                addReportCommentListner.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void addforumcomment(HashMap hashMap, final AddReportCommentListner addReportCommentListner) {
        // The forum variant uses the unqualified addComments call.
        RestClient.get(hashMap).addComments(hashMap, new Callback<PostResponse>() {
            @Override
            public void success(PostResponse postResponse, Response response) {
                addReportCommentListner.onSuccess(postResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                addReportCommentListner.onError(error.getLocalizedMessage());
            }
        });
    }
}
