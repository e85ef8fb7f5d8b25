package com.taldato.app.presenters.todo.todolisting;

import java.util.HashMap;

/**
 * Web call for the task list, made by {@link TaskListInteractorImplt}; the reply goes to a
 * {@link TaskListListner}.
 */
public interface TaskListInteractor {
    void tasklist(HashMap params, TaskListListner listnerEXP);
}
