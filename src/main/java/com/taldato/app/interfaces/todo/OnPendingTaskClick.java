/*
 * Passes the tapped pending task object to the listening screen.
 */
package com.taldato.app.interfaces.todo;

import com.taldato.app.response.todotask.PendingTask;

/**
 * Pending task row tapped.
 */
public interface OnPendingTaskClick {
    void onPendingTaskClick(PendingTask pendingTask);
}
