/*
 * ButterKnife binding for OrderSubmitFragment. The constructor fills the title, thank-you, contact
 * and back-control fields and sends debounced taps on the next button to next_btn. unbind clears
 * all of them and may run only once.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class OrderSubmitFragment_ViewBinding implements Unbinder {
  private OrderSubmitFragment target;

  private View nextBtnView;

  /**
   * Looks views up under the decor view, so the content view must be set first.
   */
  public OrderSubmitFragment_ViewBinding(OrderSubmitFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSubmitFragment_ViewBinding(final OrderSubmitFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.number_username = Utils.findRequiredViewAsType(source, R.id.number_username, "field 'number_username'", CustomTextView.class);
    target.thankx_title = Utils.findRequiredViewAsType(source, R.id.thankx_title, "field 'thankx_title'", CustomTextView.class);
    target.thankx_content = Utils.findRequiredViewAsType(source, R.id.thankx_content, "field 'thankx_content'", CustomTextView.class);
    target.username_email = Utils.findRequiredViewAsType(source, R.id.username_email, "field 'username_email'", CustomTextView.class);
    target.weblink = Utils.findRequiredViewAsType(source, R.id.weblink, "field 'weblink'", CustomTextView.class);
    // rv_left is bound as a field only, and no click handler is attached to it.
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", LinearLayout.class);
    // The next button is not kept as a field on the activity; this binding holds it only so that
    // it can detach the listener later.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'next_btn'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_btn();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSubmitFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.number_username = null;
    target.thankx_title = null;
    target.thankx_content = null;
    target.username_email = null;
    target.weblink = null;
    target.rv_left = null;

    // Detaching the listener drops its reference to the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
