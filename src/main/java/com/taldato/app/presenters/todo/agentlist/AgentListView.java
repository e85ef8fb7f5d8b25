package com.taldato.app.presenters.todo.agentlist;

import com.taldato.app.response.todotask.AssigneeListResponse;

/**
 * Screen for the agents a task can go to, fed by {@link AgentListPresenterImplt}: progress on and off,
 * then the {@link AssigneeListResponse} reply or the error text.
 */
public interface AgentListView {
    void showProgress();

    void hideProgress();

    void onSuccess(AssigneeListResponse postResponse);

    void onError(String Message);
}
