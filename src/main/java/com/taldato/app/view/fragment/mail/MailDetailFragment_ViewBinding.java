/*
 * Connects MailDetailFragment's annotated fields and click handlers to views in its inflated
 * layout, and later disconnects them. The constructor looks up each view by id, casts it and
 * assigns it to the target. It also attaches click listeners that call onAttachmentClick,
 * onFrameClick and onrvLeftClick, and keeps those three views so unbind can remove the listeners
 * again. unbind can succeed only once per binding.
 */
package com.taldato.app.view.fragment.mail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class MailDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private MailDetailFragment target;

  private View attachmentCVView;

  private View clickedFrameView;

  private View rvLeftView;

  @UiThread
  public MailDetailFragment_ViewBinding(final MailDetailFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has the wrong type, and the error text names the
    // field involved.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'topTitle'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar'", ProgressBar.class);
    target.linearLay = Utils.findRequiredViewAsType(source, R.id.linear_lay, "field 'linearLay'", LinearLayout.class);
    // cv_attachment is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.cv_attachment, "field 'attachmentCV' and method 'onAttachmentClick'");
    target.attachmentCV = Utils.castView(view, R.id.cv_attachment, "field 'attachmentCV'", CardView.class);
    attachmentCVView = view;
    // The debouncing listener ignores a further click that arrives before the first one is
    // handled, so a quick double tap opens only one slider.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clicked_frame, "method 'onFrameClick'");
    clickedFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrameClick();
      }
    });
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
    MailDetailFragment target = this.target;
    // Calling unbind a second time throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.progressBar = null;
    target.linearLay = null;
    target.attachmentCV = null;

    // Removing the listeners means the views no longer reach back into the fragment after
    // unbinding.
    attachmentCVView.setOnClickListener(null);
    attachmentCVView = null;
    clickedFrameView.setOnClickListener(null);
    clickedFrameView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
