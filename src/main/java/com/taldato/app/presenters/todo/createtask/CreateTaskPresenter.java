package com.taldato.app.presenters.todo.createtask;

import java.util.HashMap;

/** Requests a screen makes for creating and editing a task; {@link CreateTaskPresenterImplt} runs them. */
public interface CreateTaskPresenter {
    void creaetList(HashMap params);

    void editcreaetList(HashMap params);
}
