package com.taldato.app.presenters.todo.deletetask;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link DeleteTaskInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface DeleteTaskListner {
    void onSuccess(PostResponse postResponse);

    void onError(String Message);
}
