/*
 * Connects ReleaseNoteActivity's fields and click handler to its layout. The constructor finds the
 * title and the list by id and stores them in the activity, and gives the back control a debounced
 * listener that calls onrvLeftClick. unbind clears the same references and the listener.
 */
package com.taldato.app.view.activity.drawer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ReleaseNoteActivity_ViewBinding implements Unbinder {
  private ReleaseNoteActivity target;

  private View rvLeftView;

  @UiThread
  public ReleaseNoteActivity_ViewBinding(ReleaseNoteActivity target) {
    // With no root view given, the activity's window decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseNoteActivity_ViewBinding(final ReleaseNoteActivity target, View source) {
    this.target = target;

    // Uses a required lookup, so a layout without titleTxt, or with a view of a different type
    // there, fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.release_notes_list = Utils.findRequiredViewAsType(source, R.id.release_notes_list, "field 'release_notes_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onrvLeftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrvLeftClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseNoteActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.release_notes_list = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
