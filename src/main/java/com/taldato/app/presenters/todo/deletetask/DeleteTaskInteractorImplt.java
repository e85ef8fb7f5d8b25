/*
 * Sends the deleteOrMarkAsComplete request through RestClient and passes the outcome to the
 * listener: the PostResponse on success, or only the error's localized message on failure.
 */
package com.taldato.app.presenters.todo.deletetask;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeleteTaskInteractorImplt implements DeleteTaskInteractor {


    @Override
    public void deletetask(HashMap params, final DeleteTaskListner listnerEXP) {
        // The params map is handed to RestClient.get and to the request call alike.
        RestClient.get(params).deleteOrMarkAsComplete(params, new Callback<PostResponse>() {

            @Override
            public void success(PostResponse postResponse, Response response) {
                listnerEXP.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                listnerEXP.onError(error.getLocalizedMessage());
            }
        });
    }
}
