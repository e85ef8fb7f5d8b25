package com.taldato.app.presenters.todo.todolisting;

import java.util.HashMap;

/** Request a screen makes for the task list; {@link TaskListPresenterImplt} runs it. */
public interface TaskListPresenter {
    void tasklist(HashMap params);
}
