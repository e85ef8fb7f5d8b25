package com.taldato.app.presenters.todo.deletetask;

import com.taldato.app.response.PostResponse;

/**
 * Screen for deleting or completing a task, fed by {@link DeleteTaskPresenterImplt}: progress on and
 * off, then the {@link PostResponse} reply or the error text.
 */
public interface DeleteTaskView {
    void showProgress();

    void hideProgress();

    void onSuccess(PostResponse postResponse);

    void onError(String Message);
}
