/*
 * Links a task list view to TaskListInteractorImplt. tasklist shows progress and starts the
 * request with this presenter as listener. Each callback hides progress first, then hands the
 * TaskListResponse or error message to the view.
 */
package com.taldato.app.presenters.todo.todolisting;

import com.taldato.app.response.todotask.TaskListResponse;

import java.util.HashMap;

public class TaskListPresenterImplt implements TaskListListner, TaskListPresenter {


    TaskListView taskListView;
    TaskListInteractor taskListInteractor;

    public TaskListPresenterImplt(TaskListView TaskListView) {
        this.taskListView = TaskListView;
        this.taskListInteractor = new TaskListInteractorImplt();
    }

    @Override
    public void onSuccess(TaskListResponse postResponse) {
        // Progress is hidden before delivery, so anything the view starts in onSuccess is not
        // undone here.
        taskListView.hideProgress();
        taskListView.onSuccess(postResponse);
    }

    @Override
    public void onError(String Message) {
        taskListView.hideProgress();
        taskListView.onError(Message);
    }

    @Override
    public void tasklist(HashMap params) {
        taskListView.showProgress();
        taskListInteractor.tasklist(params, this);
    }
}
