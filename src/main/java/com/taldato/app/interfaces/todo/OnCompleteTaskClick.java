/*
 * Hands the tapped completed task object itself to the screen, not a position.
 */
package com.taldato.app.interfaces.todo;

import com.taldato.app.response.todotask.CompleteTask;

/**
 * Completed task row tapped.
 */
public interface OnCompleteTaskClick {
    void onCompleteTaskClick(CompleteTask completeTask);
}
