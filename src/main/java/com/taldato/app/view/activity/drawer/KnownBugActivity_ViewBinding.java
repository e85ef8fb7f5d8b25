/*
 * Connects KnownBugActivity to its layout. The title and the list view are written into the
 * activity's fields, and the report and back views get listeners that call onReportBugClick and
 * rv_leftClick. unbind reverses this once, clearing both fields and both listeners.
 */
package com.taldato.app.view.activity.drawer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class KnownBugActivity_ViewBinding implements Unbinder {
  private KnownBugActivity target;

  private View reportView;

  private View rvLeftView;

  @UiThread
  public KnownBugActivity_ViewBinding(KnownBugActivity target) {
    // Searches the window's decor view, so all four ids must be in the activity's layout or
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnownBugActivity_ViewBinding(final KnownBugActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.bugss_list = Utils.findRequiredViewAsType(source, R.id.bugss_list, "field 'bugss_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onReportBugClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportBugClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    KnownBugActivity target = this.target;
    // Guards against a second unbind, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bugss_list = null;

    reportView.setOnClickListener(null);
    reportView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
