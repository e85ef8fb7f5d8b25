package com.taldato.app.presenters.todo.todolisting;

import com.taldato.app.response.todotask.TaskListResponse;

/**
 * Screen for the task list, fed by {@link TaskListPresenterImplt}: progress on and off, then the
 * {@link TaskListResponse} reply or the error text.
 */
public interface TaskListView {
    void showProgress();

    void hideProgress();

    void onSuccess(TaskListResponse postResponse);

    void onError(String Message);
}
