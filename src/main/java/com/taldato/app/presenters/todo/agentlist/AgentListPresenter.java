package com.taldato.app.presenters.todo.agentlist;

import java.util.HashMap;

/** Request a screen makes for the agents a task can go to; {@link AgentListPresenterImplt} runs it. */
public interface AgentListPresenter {
    void agentlist(HashMap params);
}
