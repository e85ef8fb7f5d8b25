/*
 * Wires an ActivityInsuranceClameActivity to its layout. The constructor looks up each required
 * view under the source view, stores it in the activity's fields, and attaches debounced click
 * listeners that forward to the activity's handler methods. The three clickable views are also
 * kept in this object's own fields so unbind can detach their listeners later. unbind may run only
 * once after construction: it nulls the activity's fields and the listeners, and a second call
 * throws IllegalStateException.
 */
package com.taldato.app.view.activity.insurance;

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

public class ActivityInsuranceClameActivity_ViewBinding implements Unbinder {
  private ActivityInsuranceClameActivity target;

  private View view7f0a059f;

  private View view7f0a047d;

  private View view7f0a060a;

  public ActivityInsuranceClameActivity_ViewBinding(ActivityInsuranceClameActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityInsuranceClameActivity_ViewBinding(final ActivityInsuranceClameActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MyEditView.class);
    // The upload view is both a field and a click target. It is fetched once as a plain View, cast
    // for the field, and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
    view7f0a059f = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap calls tvUpLoadImgClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImgClick();
      }
    });
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", CustomTextView.class);
    target.skSlider = Utils.findRequiredViewAsType(source, R.id.skSlider, "field 'skSlider'", SeekBar.class);
    target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // rv_left and tv_submit are bound only for clicks, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submitClick'");
    view7f0a060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityInsuranceClameActivity target = this.target;
    // A second unbind stops here, because the listener fields below have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.tvUpLoadImg = null;
    target.submit = null;
    target.skSlider = null;
    target.horiImgCapturing = null;
    target.scrollView = null;

    // Detaching each listener drops the anonymous class's captured reference to target.
    view7f0a059f.setOnClickListener(null);
    view7f0a059f = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a060a.setOnClickListener(null);
    view7f0a060a = null;
  }
}
