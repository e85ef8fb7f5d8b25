/*
 * Connects a FragmentTaskDetail's view fields and click handlers to the views of an inflated
 * layout, and undoes that connection in unbind. The constructor looks up each required view by
 * resource id and casts it to the field's type. For each clickable view it keeps the View in a
 * private field so unbind can later detach its listener. Each listener is a
 * DebouncingOnClickListener that calls one handler method on the target. unbind clears the
 * target's view fields and all listeners, and works only once per instance.
 */
package com.taldato.app.view.fragment.todao_task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Lives from binding until unbind; once unbind has run, the instance cannot be reused.
 */
public class FragmentTaskDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used as the "already cleared" marker, so a second unbind fails
   * instead of clearing twice.
   */
  private FragmentTaskDetail target;

  /**
   * Holds the clickable views (edit_lay, option_image, done_lay, rv_left, delete_lay) so unbind
   * can remove their listeners; rv_left and delete_lay have no target field, so these are the only
   * references to them.
   */
  private View view7f0905bd;

  private View view7f0905c7;

  private View view7f0905be;

  private View view7f090653;

  private View view7f0906f0;

  public FragmentTaskDetail_ViewBinding(final FragmentTaskDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the failing field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CustomTextView.class);
    target.tv_assign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tv_assign'", CustomTextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", CustomTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", CustomTextView.class);
    target.et_notification_message = Utils.findRequiredViewAsType(source, R.id.et_notification_message, "field 'et_notification_message'", CustomTextView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.pendingtask = Utils.findRequiredViewAsType(source, R.id.pendingtask, "field 'pendingtask'", CustomTextView.class);
    // The view serves as both a field and a click source, so it is looked up once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.edit_lay, "field 'edit_lay' and method 'onEditClick'");
    target.edit_lay = Utils.castView(view, R.id.edit_lay, "field 'edit_lay'", LinearLayout.class);
    view7f0905be = view;
    // The debouncing listener drops clicks that arrive too soon after one it has just handled, so
    // a double tap runs onEditClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f090653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_lay, "field 'done_lay' and method 'onDoneClick'");
    target.done_lay = Utils.castView(view, R.id.done_lay, "field 'done_lay'", LinearLayout.class);
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // rv_left has only a click binding, so no target field is set; the view is kept only to detach
    // its listener later.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onRVLeftClick'");
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRVLeftClick();
      }
    });
    // delete_lay is also click-only and forwards to onDeleteClick.
    view = Utils.findRequiredView(source, R.id.delete_lay, "method 'onDeleteClick'");
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTaskDetail target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled click
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding
    // those views in memory.
    target.title = null;
    target.tv_title = null;
    target.tv_assign = null;
    target.tv_category = null;
    target.tv_date = null;
    target.et_notification_message = null;
    target.nestedScroll = null;
    target.pendingtask = null;
    target.edit_lay = null;
    target.option_image = null;
    target.done_lay = null;
    target.tabDots = null;
    target.pager = null;

    // Listeners capture the target, so each one is removed before its view field is cleared.
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f090653.setOnClickListener(null);
    view7f090653 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
  }
}
