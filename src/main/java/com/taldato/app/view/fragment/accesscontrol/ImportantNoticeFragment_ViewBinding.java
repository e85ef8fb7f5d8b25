/*
 * Wires the fragment's views and click handlers by resource id. The constructor looks up each
 * view, stores it in the fragment's fields and attaches a debouncing listener that forwards the
 * click to the fragment method. The clicked views are kept so that unbind can detach their
 * listeners and clear the fragment's fields.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ImportantNoticeFragment_ViewBinding implements Unbinder {
  private ImportantNoticeFragment target;

  private View requestClickView;

  private View optionImageClickView;

  private View backClickView;

  /**
   * findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
   * rather than on click.
   */
  public ImportantNoticeFragment_ViewBinding(final ImportantNoticeFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tv_request' and method 'tv_reportClick'");
    target.tv_request = Utils.castView(view, R.id.tv_request, "field 'tv_request'", RelativeLayout.class);
    requestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_reportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // rv_left has no matching field, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackButtonClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImportantNoticeFragment target = this.target;
    // A second unbind throws, which is why the fragment drops its Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_request = null;
    target.option_image = null;

    // Removing the listeners drops the anonymous classes that hold the fragment.
    requestClickView.setOnClickListener(null);
    requestClickView = null;
    optionImageClickView.setOnClickListener(null);
    optionImageClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
