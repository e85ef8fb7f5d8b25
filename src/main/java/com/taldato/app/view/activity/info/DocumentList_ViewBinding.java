/*
 * Connects DocumentList's layout to its fields: the constructor looks up the title and list views
 * and makes a click on rv_left call rv_leftClick, while unbind clears those two fields and that
 * listener so the views stop referencing the activity.
 */
package com.taldato.app.view.activity.info;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class DocumentList_ViewBinding implements Unbinder {
  private DocumentList target;

  private View view7f0a047d;

  public DocumentList_ViewBinding(DocumentList target) {
    // Looks views up under the window's decor view, which is why DocumentList binds only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentList_ViewBinding(final DocumentList target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.rules_list = Utils.findRequiredViewAsType(source, R.id.rules_list, "field 'rules_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentList target = this.target;
    // A second unbind throws here instead of touching fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rules_list = null;

    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}
