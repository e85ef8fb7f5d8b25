/*
 * Gson model of a task list reply: an int success code, a message, and separate lists of pending
 * and completed tasks. It is Serializable, which only works at runtime if PendingTask and
 * CompleteTask are serializable as well.
 */
package com.taldato.app.response.todotask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskListResponse implements Serializable  {

@SerializedName("success")
@Expose
private int success;
/**
 * Both lists start empty, so a reply without the key yields an empty list rather than null; a key
 * sent as JSON null still replaces it with null.
 */
@SerializedName("pendingTask")
@Expose
private List<PendingTask> pendingTask = new ArrayList<>();
@SerializedName("completeTask")
@Expose
private List<CompleteTask> completeTask = new ArrayList<>();
@SerializedName("message")
@Expose
private String message;
public int getSuccess() {
return success;
}

public void setSuccess(int success) {
this.success = success;
}

public List<PendingTask> getPendingTask() {
return pendingTask;
}

public void setPendingTask(List<PendingTask> pendingTask) {
this.pendingTask = pendingTask;
}

public List<CompleteTask> getCompleteTask() {
return completeTask;
}

public void setCompleteTask(List<CompleteTask> completeTask) {
this.completeTask = completeTask;
}

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
