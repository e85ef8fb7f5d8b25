/*
 * ButterKnife binding for LegalDocuments: it assigns the title and list views, hooks a debounced
 * back tap to rv_leftClick, and clears all of these once in unbind.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class LegalDocuments_ViewBinding implements Unbinder {
  private LegalDocuments target;

  private View rvLeftView;

  /**
   * Searches the decor view, so the content view must already be set.
   */
  public LegalDocuments_ViewBinding(LegalDocuments target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegalDocuments_ViewBinding(final LegalDocuments target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.rules_list = Utils.findRequiredViewAsType(source, R.id.rules_list, "field 'rules_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    // A debounced listener drops quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    LegalDocuments target = this.target;
    // unbind may run only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rules_list = null;

    // Detaching the listener drops its reference back to the activity.
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
