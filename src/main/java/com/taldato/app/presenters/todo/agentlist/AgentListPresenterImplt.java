/*
 * Links an agent list view to AgentListInteractorImplt. agentlist shows progress and starts the
 * request with this presenter as listener. Each callback hides progress before passing the
 * AssigneeListResponse or error message to the view.
 */
package com.taldato.app.presenters.todo.agentlist;

import com.taldato.app.response.todotask.AssigneeListResponse;

import java.util.HashMap;

public class AgentListPresenterImplt implements AgentListListner, AgentListPresenter {


    AgentListView agentListView;
    AgentListInteractor agentListInteractor;

    public AgentListPresenterImplt(AgentListView AgentListView) {
        this.agentListView = AgentListView;
        this.agentListInteractor = new AgentListInteractorImplt();
    }

    @Override
    public void onSuccess(AssigneeListResponse postResponse) {
        agentListView.hideProgress();
        agentListView.onSuccess(postResponse);
    }

    @Override
    public void onError(String Message) {
        agentListView.hideProgress();
        agentListView.onError(Message);
    }

    @Override
    public void agentlist(HashMap params) {
        agentListView.showProgress();
        // Returns at once, so the view learns the result only through the callbacks above.
        agentListInteractor.agentlist(params, this);
    }
}
