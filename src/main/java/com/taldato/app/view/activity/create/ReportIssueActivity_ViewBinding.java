/*
 * ButterKnife binder for ReportIssueActivity. The constructor finds each required view in the
 * source tree, casts it to its field type and writes it straight into the activity's fields. For
 * six views it also installs a debouncing click listener that calls an activity method, and it
 * keeps its own reference to each of those views so unbind can later remove the listener. A
 * missing id or wrong view type makes construction throw, with the description string naming the
 * field and method. A second call to unbind throws.
 */
package com.taldato.app.view.activity.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;

/**
 * Binds ReportIssueActivity's form views and wires its title, subcategory, back, submit, upload and
 * location click targets; unbind() undoes both.
 */
public class ReportIssueActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null target means the bindings are already
   * cleared.
   */
  private ReportIssueActivity target;

  /**
   * The click-target views are held separately from the activity fields, so unbind can reach them
   * after those fields are nulled.
   */
  private View edTitleView;

  private View subcategoryView;

  /**
   * rv_left has no field on the activity, so this reference is the only handle for clearing its
   * listener.
   */
  private View rvLeftView;

  private View submitView;

  private View tvUpLoadImgView;

  private View ivUserLocationView;

  @UiThread
  public ReportIssueActivity_ViewBinding(ReportIssueActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportIssueActivity_ViewBinding(final ReportIssueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent;
    // castView throws if the view is not a CustomTextView.
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
    tvUpLoadImgView = view;
    // The debouncing listener ignores a second tap that comes before its reset runs, so a fast
    // double tap calls tvUpLoadImgClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImgClick();
      }
    });
    // Views that have no click handler are found and cast in one step and are not kept by the
    // binder.
    target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MyEditView.class);
    target.skSlider = Utils.findRequiredViewAsType(source, R.id.skSlider, "field 'skSlider'", SeekBar.class);
    // The location icon is both a field and a click target, so it gets the same three steps as the
    // upload text.
    view = Utils.findRequiredView(source, R.id.ivUserLocation, "field 'ivUserLocation' and method 'onUserLocationClick'");
    target.ivUserLocation = Utils.castView(view, R.id.ivUserLocation, "field 'ivUserLocation'", ImageView.class);
    ivUserLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserLocationClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    target.map_image_lay = Utils.findRequiredViewAsType(source, R.id.map_image_lay, "field 'map_image_lay'", RelativeLayout.class);
    target.radioUserLocation = Utils.findRequiredViewAsType(source, R.id.radioUserLocation, "field 'radioUserLocation'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The title view opens onTitleClick and also stays on the activity as ed_title.
    view = Utils.findRequiredView(source, R.id.ed_title, "field 'ed_title' and method 'onTitleClick'");
    target.ed_title = Utils.castView(view, R.id.ed_title, "field 'ed_title'", CustomTextView.class);
    edTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    // subcategory is a LinearLayout, so the whole row is clickable; subcategory_other below is
    // bound without a click handler.
    view = Utils.findRequiredView(source, R.id.subcategory, "field 'subcategory' and method 'subcategoryClick'");
    target.subcategory = Utils.castView(view, R.id.subcategory, "field 'subcategory'", LinearLayout.class);
    subcategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subcategoryClick();
      }
    });
    // submit forwards to tv_submitClick; the method name is not derived from the field name.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'tv_submitClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", CustomTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submitClick();
      }
    });
    target.tv_your_location = Utils.findRequiredViewAsType(source, R.id.tv_your_location, "field 'tv_your_location'", CustomTextView.class);
    // The activity field title is bound to the layout id titleTxt, so the field name and the id
    // differ.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", CustomTextView.class);
    target.subcategory_other = Utils.findRequiredViewAsType(source, R.id.subcategory_other, "field 'subcategory_other'", LinearLayout.class);
    target.sub_title_other = Utils.findRequiredViewAsType(source, R.id.sub_title_other, "field 'sub_title_other'", MyEditView.class);
    // rv_left is looked up only to attach rv_leftClick; it is not stored on the activity.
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
    // The target is copied to a local first so the field can be nulled before the activity's
    // fields are cleared.
    ReportIssueActivity target = this.target;
    // Reached on a repeated unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no view references after unbinding.
    target.tvUpLoadImg = null;
    target.horiImgCapturing = null;
    target.message = null;
    target.skSlider = null;
    target.ivUserLocation = null;
    target.progressBar = null;
    target.yes = null;
    target.no = null;
    target.map_image_lay = null;
    target.radioUserLocation = null;
    target.scrollView = null;
    target.ed_title = null;
    target.subcategory = null;
    target.submit = null;
    target.tv_your_location = null;
    target.title = null;
    target.sub_title = null;
    target.subcategory_other = null;
    target.sub_title_other = null;

    // Each listener is detached so the view can no longer call into the activity, and then the
    // binder drops its own reference.
    edTitleView.setOnClickListener(null);
    edTitleView = null;
    subcategoryView.setOnClickListener(null);
    subcategoryView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    tvUpLoadImgView.setOnClickListener(null);
    tvUpLoadImgView = null;
    ivUserLocationView.setOnClickListener(null);
    ivUserLocationView = null;
  }
}
