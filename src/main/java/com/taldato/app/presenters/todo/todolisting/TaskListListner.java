package com.taldato.app.presenters.todo.todolisting;

import com.taldato.app.response.todotask.TaskListResponse;

/** Callbacks of {@link TaskListInteractorImplt}: the {@link TaskListResponse} reply or the error text. */
public interface TaskListListner {
    void onSuccess(TaskListResponse postResponse);

    void onError(String Message);
}
