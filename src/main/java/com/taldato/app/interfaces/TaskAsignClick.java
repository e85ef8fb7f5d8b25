package com.taldato.app.interfaces;

import android.view.View;

/**
 * Row taps in the reminder list (position, name) and the assignee list (the assignee's id, role
 * and name).
 */
public interface TaskAsignClick {
    void onItemClick(int position, String name);

    void onItemClick(View view, int id, int userRole, String name);
}
