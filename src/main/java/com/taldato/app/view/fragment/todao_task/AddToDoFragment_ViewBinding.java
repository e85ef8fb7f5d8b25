/*
 * Connects AddToDoFragment to its inflated layout. The constructor looks each view up in source by
 * id and stores most of them in fragment fields, casting them where the field needs a narrower
 * type. For clickable views it also sets a debouncing listener that calls the matching fragment
 * method. Those click targets are kept in private fields too, because unbind() clears the
 * fragment's fields first and still needs the views to remove their listeners. The constructor
 * runs once after inflation, and unbind() may run at most once after that; a second call throws.
 */
package com.taldato.app.view.fragment.todao_task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

/**
 * Binds AddToDoFragment's form views and wires its upload, date, back, save, category, assignee,
 * reminder and info click targets; unbind() undoes both.
 */
public class AddToDoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which also uses it as its already-cleared flag.
   */
  private AddToDoFragment target;

  /**
   * The eight click-target views are kept here so unbind() can detach their listeners; rv_left and
   * tv_task are held only here, since the fragment has no field for them.
   */
  private View tvUpLoadImgView;

  private View llDateView;

  private View rvLeftView;

  private View tvTaskView;

  private View tvSelectCategoryView;

  private View tvSelectAssigneeView;

  private View reminderView;

  private View optionImageView;

  /**
   * source must contain every listed id. A required lookup that finds nothing throws
   * IllegalStateException naming the field or method from its description string, so a layout
   * missing one of these views fails here rather than later with a null field.
   */
  @UiThread
  public AddToDoFragment_ViewBinding(final AddToDoFragment target, View source) {
    this.target = target;

    View view;
    target.booking_date = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'booking_date'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'll_dateClick'");
    target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", RelativeLayout.class);
    llDateView = view;
    // The debounce flag is shared by all DebouncingOnClickListener instances and is reset on the
    // next main-thread message. Two taps, on this view or any other debounced one, that land
    // before that reset call only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_dateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectAssignee, "field 'tvSelectAssignee' and method 'onAssigneeClick'");
    target.tvSelectAssignee = Utils.castView(view, R.id.tvSelectAssignee, "field 'tvSelectAssignee'", CustomTextView.class);
    tvSelectAssigneeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssigneeClick();
      }
    });
    // Plain findRequiredView with no cast, so reminderview is held as a generic View.
    target.reminderview = Utils.findRequiredView(source, R.id.reminderview, "field 'reminderview'");
    target.laySetDateTime = Utils.findRequiredViewAsType(source, R.id.lay_set_date_time, "field 'laySetDateTime'", LinearLayout.class);
    target.yearlybutton = Utils.findRequiredViewAsType(source, R.id.yearlybutton, "field 'yearlybutton'", RadioButton.class);
    target.monthlybutton = Utils.findRequiredViewAsType(source, R.id.monthlybutton, "field 'monthlybutton'", RadioButton.class);
    target.alertGroup = Utils.findRequiredViewAsType(source, R.id.alertgroup, "field 'alertGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvSelectCategory, "field 'tvSelectCategory' and method 'onCategorySelectClick'");
    target.tvSelectCategory = Utils.castView(view, R.id.tvSelectCategory, "field 'tvSelectCategory'", CustomTextView.class);
    tvSelectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategorySelectClick();
      }
    });
    target.tvSelectReminder = Utils.findRequiredViewAsType(source, R.id.tvSelectReminder, "field 'tvSelectReminder'", CustomTextView.class);
    target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reminder, "field 'reminder' and method 'onSelectReminderClick'");
    target.reminder = Utils.castView(view, R.id.reminder, "field 'reminder'", RelativeLayout.class);
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectReminderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
    tvUpLoadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImgClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // Method-only binding: the description names no field, and the view is never assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onrvLeftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrvLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "method 'tv_taskClick'");
    tvTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_taskClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddToDoFragment target = this.target;
    // A second call throws instead of quietly doing nothing, so the owner must call unbind() no
    // more than once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first; the view references held in this class stay set for the
    // listener removal that follows.
    target.booking_date = null;
    target.ll_date = null;
    target.option_image = null;
    target.tvSelectAssignee = null;
    target.reminderview = null;
    target.laySetDateTime = null;
    target.yearlybutton = null;
    target.monthlybutton = null;
    target.alertGroup = null;
    target.tvSelectCategory = null;
    target.tvSelectReminder = null;
    target.horiImgCapturing = null;
    target.reminder = null;
    target.tvUpLoadImg = null;
    target.title = null;
    target.message = null;

    // Clearing each listener drops the anonymous listener's hold on the fragment captured as
    // target, so a view that outlives this binding neither retains the fragment nor calls into it.
    tvUpLoadImgView.setOnClickListener(null);
    tvUpLoadImgView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
    tvSelectCategoryView.setOnClickListener(null);
    tvSelectCategoryView = null;
    tvSelectAssigneeView.setOnClickListener(null);
    tvSelectAssigneeView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
    optionImageView.setOnClickListener(null);
    optionImageView = null;
  }
}
