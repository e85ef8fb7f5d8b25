/*
 * Sends task create and task edit requests through RestClient, each asynchronous and answered with
 * a PostResponse. Both methods report through a CreateTaskListner in the same way, so one listener
 * can serve either request. The callbacks carry nothing that says which request they answer.
 */
package com.taldato.app.presenters.todo.createtask;

import com.taldato.app.response.PostResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateTaskInteractorImplt implements CreateTaskInteractor {


    @Override
    public void createtask(HashMap params, final CreateTaskListner listnerEXP) {

        RestClient.get(params).createToDoTask(params, new Callback<PostResponse>() {

            @Override
            public void success(PostResponse postResponse, Response response) {
                listnerEXP.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                // Only the localized message leaves here; the HTTP status and body inside the
                // RetrofitError are not passed on.
                listnerEXP.onError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void editcreatetask(HashMap params, final CreateTaskListner createTaskListner) {

        // Same shape as createtask; only the endpoint differs.
        RestClient.get(params).editTask(params, new Callback<PostResponse>() {

            @Override
            public void success(PostResponse postResponse, Response response) {
                createTaskListner.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                createTaskListner.onError(error.getLocalizedMessage());
            }
        });
    }
}
