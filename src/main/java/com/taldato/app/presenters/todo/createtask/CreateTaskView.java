package com.taldato.app.presenters.todo.createtask;

import com.taldato.app.response.PostResponse;

/**
 * Screen for creating and editing a task, fed by {@link CreateTaskPresenterImplt}: progress on and
 * off, then the {@link PostResponse} reply or the error text.
 */
public interface CreateTaskView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String Message);
}
