package com.taldato.app.presenters.todo.agentlist;

import com.taldato.app.response.todotask.AssigneeListResponse;

/**
 * Callbacks of {@link AgentListInteractorImplt}: the {@link AssigneeListResponse} reply or the error
 * text.
 */
public interface AgentListListner {
    void onSuccess(AssigneeListResponse postResponse);

    void onError(String Message);
}
