/*
 * Presents task creation and editing. creaetList and editcreaetList each show progress and start
 * the matching interactor call with this presenter as listener. Both calls end in the shared
 * onSuccess and onError, which hide progress and then hand the PostResponse or message to the
 * view.
 */
package com.taldato.app.presenters.todo.createtask;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class CreateTaskPresenterImplt implements CreateTaskListner, CreateTaskPresenter {


    CreateTaskView createTaskView;
    CreateTaskInteractor createTaskInteractor;

    public CreateTaskPresenterImplt(CreateTaskView CreateTaskView) {
        this.createTaskView = CreateTaskView;
        this.createTaskInteractor = new CreateTaskInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        createTaskView.hideProgress();
        createTaskView.onSuccess(postResponse);
    }

    @Override
    public void onError(String Message) {
        createTaskView.hideProgress();
        createTaskView.onError(Message);
    }

    @Override
    public void creaetList(HashMap params) {
        createTaskView.showProgress();
        createTaskInteractor.createtask(params, this);
    }

    @Override
    public void editcreaetList(HashMap params) {
        createTaskView.showProgress();
        // Edit and create share callbacks, so the view receives the same onSuccess either way.
        createTaskInteractor.editcreatetask(params, this);
    }
}
