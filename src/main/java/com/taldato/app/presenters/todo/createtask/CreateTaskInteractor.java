package com.taldato.app.presenters.todo.createtask;

import java.util.HashMap;

/**
 * Web calls for creating and editing a task, made by {@link CreateTaskInteractorImplt}; the reply goes
 * to a {@link CreateTaskListner}.
 */
public interface CreateTaskInteractor {
    void createtask(HashMap params, CreateTaskListner listnerEXP);

    void editcreatetask(HashMap params, CreateTaskListner createTaskListner);
}
