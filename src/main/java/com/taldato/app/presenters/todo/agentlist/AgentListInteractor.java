package com.taldato.app.presenters.todo.agentlist;

import java.util.HashMap;

/**
 * Web call for the agents a task can go to, made by {@link AgentListInteractorImplt}; the reply goes
 * to a {@link AgentListListner}.
 */
public interface AgentListInteractor {
    void agentlist(HashMap params, AgentListListner listnerEXP);
}
