package com.taldato.app.presenters.todo.deletetask;

import java.util.HashMap;

/**
 * Web call for deleting or completing a task, made by {@link DeleteTaskInteractorImplt}; the reply
 * goes to a {@link DeleteTaskListner}.
 */
public interface DeleteTaskInteractor {
    void deletetask(HashMap params, DeleteTaskListner listnerEXP);
}
