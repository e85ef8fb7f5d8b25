/*
 * Fetches the task list asynchronously through RestClient's getTasksList call and relays to the
 * listener either the parsed TaskListResponse or just the error's localized message.
 */
package com.taldato.app.presenters.todo.todolisting;

import com.taldato.app.response.todotask.TaskListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TaskListInteractorImplt implements TaskListInteractor {


    @Override
    public void tasklist(HashMap params, final TaskListListner listnerEXP) {

        // The same params map is passed to RestClient.get and to the request itself.
        RestClient.get(params).getTasksList(params, new Callback<TaskListResponse>() {

            @Override
            public void success(TaskListResponse postResponse, Response response) {
                listnerEXP.onSuccess(postResponse);

            }

            @Override
            public void failure(RetrofitError error) {
                listnerEXP.onError(error.getLocalizedMessage());
            }
        });
    }
}
