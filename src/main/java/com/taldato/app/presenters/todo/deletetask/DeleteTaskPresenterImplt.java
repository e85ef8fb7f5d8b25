/*
 * Links a delete task view to DeleteTaskInteractorImplt. deleteList shows progress and starts the
 * request with this presenter as listener. Each callback hides progress before giving the view the
 * PostResponse or error message.
 */
package com.taldato.app.presenters.todo.deletetask;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class DeleteTaskPresenterImplt implements DeleteTaskListner, DeleteTaskPresenter {


    DeleteTaskView deleteTaskView;
    DeleteTaskInteractor deleteTaskInteractor;

    public DeleteTaskPresenterImplt(DeleteTaskView deleteTaskView) {
        this.deleteTaskView = deleteTaskView;
        this.deleteTaskInteractor = new DeleteTaskInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        deleteTaskView.hideProgress();
        deleteTaskView.onSuccess(postResponse);
    }

    @Override
    public void onError(String Message) {
        deleteTaskView.hideProgress();
        deleteTaskView.onError(Message);
    }

    @Override
    public void deleteList(HashMap params) {
        deleteTaskView.showProgress();
        // Returns before the request completes; nothing here stops a second call while one is
        // pending.
        deleteTaskInteractor.deletetask(params, this);
    }
}
