/*
 * Binds CreateGeneralApprovalActivity's views to its fields and routes taps on four views to its
 * handler methods, then undoes this in unbind(). The constructor resolves each ID in the given
 * root, assigning fields and keeping the four clickable views in this object. unbind() clears the
 * activity fields and detaches those four listeners, and it can run only once.
 */
package com.taldato.app.view.activity.create;

import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;

public class CreateGeneralApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here marks the bindings as already released.
   */
  private CreateGeneralApprovalActivity target;

  /**
   * These references are kept only for removing listeners later. ev_title and tvUpLoadImg are also
   * activity fields, while tv_approval and rv_left have no field.
   */
  private View view7f0a0204;

  private View view7f0a059f;

  private View view7f0a05ad;

  private View view7f0a047d;

  public CreateGeneralApprovalActivity_ViewBinding(CreateGeneralApprovalActivity target) {
    // Searches the whole window content, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public CreateGeneralApprovalActivity_ViewBinding(final CreateGeneralApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // ev_title must be a CustomTextView. castView throws with the quoted field name when the view
    // under this ID has another class.
    view = Utils.findRequiredView(source, R.id.ev_title, "field 'ev_title' and method 'onTitleClick'");
    target.ev_title = Utils.castView(view, R.id.ev_title, "field 'ev_title'", CustomTextView.class);
    view7f0a0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    // submit only gets a field. This binding attaches no listener to it, so unbind() has nothing
    // to detach for it.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", CustomTextView.class);
    // message must be a MyEditView, or the typed lookup throws.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MyEditView.class);
    target.skSlider = Utils.findRequiredViewAsType(source, R.id.skSlider, "field 'skSlider'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
    view7f0a059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImgClick();
      }
    });
    target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_approval, "method 'tv_approvalClick'");
    view7f0a05ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_approvalClick();
      }
    });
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
    // Reads the activity before clearing the field. The null check turns a second unbind() into an
    // IllegalStateException.
    CreateGeneralApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ev_title = null;
    target.submit = null;
    target.message = null;
    target.skSlider = null;
    target.tvUpLoadImg = null;
    target.horiImgCapturing = null;
    target.scrollView = null;

    // Detaching the listeners releases their captured reference to the activity. All four views
    // are non-null here, since the constructor either set them all or threw.
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
    view7f0a059f.setOnClickListener(null);
    view7f0a059f = null;
    view7f0a05ad.setOnClickListener(null);
    view7f0a05ad = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}
