/*
 * Connects a notification-composing screen's view fields and click handlers to the layout,
 * following the ButterKnife binder pattern. The constructor finds each required view under a root
 * view and stores it in the target's fields. It also wraps five clickable views in debounced
 * listeners that call the target's handler methods. Those five views are kept here so that unbind
 * can detach their listeners after clearing every target field. Binding must happen after the
 * layout is inflated, and unbind may run only once.
 */
package com.taldato.app.view.activity.forum;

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

public class DiscussionForumActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DiscussionForumActivity target;

  /**
   * Each of these five fields holds one view that received a click listener, kept only so unbind
   * can remove it.
   */
  private View view7f0a059f;

  private View view7f0a0492;

  private View view7f0a05bb;

  private View view7f0a047d;

  private View view7f0a030f;

  public DiscussionForumActivity_ViewBinding(DiscussionForumActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DiscussionForumActivity_ViewBinding(final DiscussionForumActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws when the id is absent or the view has another type, naming
    // the field in the message, so a layout change fails at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.ev_title = Utils.findRequiredViewAsType(source, R.id.ev_title, "field 'ev_title'", EditText.class);
    // This view is both a field and a click target, so it is found once as a plain View and cast
    // for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
    view7f0a059f = view;
    // The debouncing listener ignores further clicks until the main thread runs a reset posted
    // after the first one, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduletype, "field 'scheduletype' and method 'scheduletypeClick'");
    target.scheduletype = Utils.castView(view, R.id.scheduletype, "field 'scheduletype'", CustomTextView.class);
    view7f0a0492 = view;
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.areToolbar, "field 'mToolbar'", IARE_Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.arEditText, "field 'mEditText'", AREditText.class);
    // The last three click targets have no field on the target; they are looked up only to attach
    // their handlers.
    view = Utils.findRequiredView(source, R.id.tv_createnotification, "method 'tv_createnotificationtClick'");
    view7f0a05bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_createnotificationtClick();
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
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'll_datetClick'");
    view7f0a030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_datetClick();
      }
    });
  }

  /**
   * Clears the target's fields and detaches the five listeners so the released views hold no
   * reference back to the activity; a second call throws.
   */
  @Override
  public void unbind() {
    DiscussionForumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed before the references are dropped, otherwise the views would still
    // call into the target after unbinding.
    view7f0a059f.setOnClickListener(null);
    view7f0a059f = null;
    view7f0a0492.setOnClickListener(null);
    view7f0a0492 = null;
    view7f0a05bb.setOnClickListener(null);
    view7f0a05bb = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a030f.setOnClickListener(null);
    view7f0a030f = null;
  }
}
