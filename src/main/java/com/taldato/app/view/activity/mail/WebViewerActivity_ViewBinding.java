/*
 * Connects WebViewerActivity's views for ButterKnife. It looks up required views by id, stores
 * optionImage and title on the activity, and attaches debounced click listeners to the option
 * image and to the rv_left back control. unbind clears those fields and listeners, and a second
 * call throws because target is already null.
 */
package com.taldato.app.view.activity.mail;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class WebViewerActivity_ViewBinding implements Unbinder {
  private WebViewerActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0a03ab;

  private View view7f0a047d;

  public WebViewerActivity_ViewBinding(WebViewerActivity target) {
    // Without an explicit root, binding searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewerActivity_ViewBinding(final WebViewerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'optionImage' and method 'onOptionImageClick'");
    target.optionImage = Utils.castView(view, R.id.option_image, "field 'optionImage'", ImageView.class);
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionImageClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionImage = null;
    target.title = null;

    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}
