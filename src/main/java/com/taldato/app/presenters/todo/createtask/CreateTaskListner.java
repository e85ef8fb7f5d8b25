package com.taldato.app.presenters.todo.createtask;

import com.taldato.app.response.PostResponse;

/** Callbacks of {@link CreateTaskInteractorImplt}: the {@link PostResponse} reply or the error text. */
public interface CreateTaskListner {
    void onSuccess(PostResponse postResponse);

    void onError(String Message);
}
