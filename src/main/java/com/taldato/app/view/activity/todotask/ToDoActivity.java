package com.taldato.app.view.activity.todotask;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldato.app.R;
import com.taldato.app.view.fragment.todao_task.TodoListingFragment;

/**
 * To-do tasks: hosts TodoListingFragment in frame_container. The add, edit and detail screens are
 * added over it on the back stack; back pops them, and finishes at the list.
 */
public class ToDoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_do);
        // After a recreation the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            TodoListingFragment fragment = TodoListingFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_container, fragment);
            // The root is on the back stack, so the count is one at the root.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        } else {
            finish();
        }
    }
}
