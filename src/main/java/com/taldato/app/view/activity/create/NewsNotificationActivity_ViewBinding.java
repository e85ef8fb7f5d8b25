/*
 * Binds the news-notification form to NewsNotificationActivity. The form has title and message
 * inputs, an image-upload control, an image strip, a schedule-type field and a date row, radio
 * groups and their buttons for audience, type and send timing, a scroll view, and a rich-text
 * toolbar with its editor. Five views get click handlers that route to the activity, and the rest
 * are plain fields. unbind nulls every field set here and removes every listener, and it may run
 * only once.
 */
package com.taldato.app.view.activity.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;
import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class NewsNotificationActivity_ViewBinding implements Unbinder {
  private NewsNotificationActivity target;

  private View tvUpLoadImgClickView;
  private View scheduletypeClickView;
  private View tvCreatenotificationClickView;
  private View rvLeftClickView;
  private View llDateClickView;

  public NewsNotificationActivity_ViewBinding(NewsNotificationActivity target) {
    // Searches from the window's decor view, so the activity must have set its content before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsNotificationActivity_ViewBinding(final NewsNotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view is of another type, and the quoted
    // text names the field or method in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.ev_title = Utils.findRequiredViewAsType(source, R.id.ev_title, "field 'ev_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
    // Cast to the app's CustomTextView, so the layout must use that class for this id.
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
    tvUpLoadImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImgClick();
      }
    });
    // scheduletype is an EditText that also takes clicks, and its taps go to scheduletypeClick.
    view = Utils.findRequiredView(source, R.id.scheduletype, "field 'scheduletype' and method 'scheduletypeClick'");
    target.scheduletype = Utils.castView(view, R.id.scheduletype, "field 'scheduletype'", EditText.class);
    scheduletypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scheduletypeClick();
      }
    });
    target.horiImgCapturing = Utils.findRequiredViewAsType(source, R.id.horiImgCapturing, "field 'horiImgCapturing'", RecyclerView.class);
    target.booking_date = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'booking_date'", CustomTextView.class);
    target.lvTypeLay = Utils.findRequiredViewAsType(source, R.id.lvTypeLay, "field 'lvTypeLay'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // Groups and their buttons are bound separately, so the activity can read a choice either from
    // a group or from a single button field.
    target.rbNotificationAudience = Utils.findRequiredViewAsType(source, R.id.rbNotificationAudience, "field 'rbNotificationAudience'", RadioGroup.class);
    target.rb_notification_type = Utils.findRequiredViewAsType(source, R.id.rb_notification_type, "field 'rb_notification_type'", RadioGroup.class);
    target.rb_send_type = Utils.findRequiredViewAsType(source, R.id.rb_send_type, "field 'rb_send_type'", RadioGroup.class);
    target.rb_send_now = Utils.findRequiredViewAsType(source, R.id.rb_send_now, "field 'rb_send_now'", RadioButton.class);
    target.rb_schedule = Utils.findRequiredViewAsType(source, R.id.rb_schedule, "field 'rb_schedule'", RadioButton.class);
    target.tempRadio = Utils.findRequiredViewAsType(source, R.id.tempRadio, "field 'tempRadio'", RadioButton.class);
    target.rb_one_time_notification = Utils.findRequiredViewAsType(source, R.id.rb_one_time_notification, "field 'rb_one_time_notification'", RadioButton.class);
    target.rb_schedule_notification = Utils.findRequiredViewAsType(source, R.id.rb_schedule_notification, "field 'rb_schedule_notification'", RadioButton.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    target.selected_resident = Utils.findRequiredViewAsType(source, R.id.selected_resident, "field 'selected_resident'", RadioButton.class);
    target.tenant = Utils.findRequiredViewAsType(source, R.id.tenant, "field 'tenant'", RadioButton.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", RadioButton.class);
    target.additional_user = Utils.findRequiredViewAsType(source, R.id.additional_user, "field 'additional_user'", RadioButton.class);
    // Here the field names differ from the ids: scrollView comes from scroll_view, mToolbar from
    // areToolbar, and mEditText from arEditText.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // IARE_Toolbar and AREditText come from the AREditor rich-text library, and both must be
    // present in the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.areToolbar, "field 'mToolbar'", IARE_Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.arEditText, "field 'mEditText'", AREditText.class);
    // The handler names tv_createnotificationtClick and ll_datetClick must match the activity's
    // methods exactly as spelled.
    view = Utils.findRequiredView(source, R.id.tv_createnotification, "method 'tv_createnotificationtClick'");
    tvCreatenotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_createnotificationtClick();
      }
    });
    // rv_left, tv_createnotification and ll_date are handler-only, so their views are held only by
    // this binding.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'll_datetClick'");
    llDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_datetClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsNotificationActivity target = this.target;
    // Throws on a repeat call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the form's views be collected while the activity object may
    // still exist.
    target.title = null;
    target.ev_title = null;
    target.tvUpLoadImg = null;
    target.scheduletype = null;
    target.horiImgCapturing = null;
    target.booking_date = null;
    target.lvTypeLay = null;
    target.message = null;
    target.rbNotificationAudience = null;
    target.rb_notification_type = null;
    target.rb_send_type = null;
    target.rb_send_now = null;
    target.rb_schedule = null;
    target.tempRadio = null;
    target.rb_one_time_notification = null;
    target.rb_schedule_notification = null;
    target.all = null;
    target.selected_resident = null;
    target.tenant = null;
    target.owner = null;
    target.additional_user = null;
    target.scrollView = null;
    target.mToolbar = null;
    target.mEditText = null;

    // Listeners are removed from the five clickable views so none of them keeps a path back to the
    // activity.
    tvUpLoadImgClickView.setOnClickListener(null);
    tvUpLoadImgClickView = null;
    scheduletypeClickView.setOnClickListener(null);
    scheduletypeClickView = null;
    tvCreatenotificationClickView.setOnClickListener(null);
    tvCreatenotificationClickView = null;
    rvLeftClickView.setOnClickListener(null);
    rvLeftClickView = null;
    llDateClickView.setOnClickListener(null);
    llDateClickView = null;
  }
}
