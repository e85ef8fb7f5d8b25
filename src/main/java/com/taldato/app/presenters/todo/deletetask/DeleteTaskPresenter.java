package com.taldato.app.presenters.todo.deletetask;

import java.util.HashMap;

/** Request a screen makes for deleting or completing a task; {@link DeleteTaskPresenterImplt} runs it. */
public interface DeleteTaskPresenter {
    void deleteList(HashMap params);
}
