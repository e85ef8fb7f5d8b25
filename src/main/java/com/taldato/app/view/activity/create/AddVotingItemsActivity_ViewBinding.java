/*
 * Wires AddVotingItemsActivity's layout into its view fields and click handlers, and takes that
 * wiring down again. The constructor finds each ID in the source tree and stores the view on the
 * activity. For six clickable views it also attaches a listener that forwards taps to a handler
 * method on the activity, and it keeps its own reference to each of them. unbind() runs at most
 * once after binding: it nulls the activity's view fields, removes the six listeners and drops its
 * references, and a second call throws.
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

public class AddVotingItemsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets this to null, which is how a repeated unbind is detected.
   */
  private AddVotingItemsActivity target;

  /**
   * These six view references exist only so unbind() can remove their listeners. Three of them
   * also fill activity fields; the create-notification button, left button and date row get only a
   * handler.
   */
  private View view7f0a059f;

  private View view7f0a0492;

  private View view7f0a0087;

  private View view7f0a05bb;

  private View view7f0a047d;

  private View view7f0a030f;

  /**
   * Uses the window's decor view as the root, so each ID is searched across the whole window
   * content. The activity must already have set its content view, or the required lookups below
   * fail.
   */
  public AddVotingItemsActivity_ViewBinding(AddVotingItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, quoting the given field or method text,
   * when the ID is absent from source. The AsType and castView variants also throw when the view
   * is not of the stated class, so the layout must hold every one of these IDs with matching
   * types.
   */
  public AddVotingItemsActivity_ViewBinding(final AddVotingItemsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is found once, cast into its field,
    // remembered for unbind(), then given its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.evTitle = Utils.findRequiredViewAsType(source, R.id.ev_title, "field 'evTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg, "field 'tvUpLoadImg' and method 'tvUpLoadImgClick'");
    target.tvUpLoadImg = Utils.castView(view, R.id.tvUpLoadImg, "field 'tvUpLoadImg'", CustomTextView.class);
    view7f0a059f = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first one's dispatch
    // completes, so a quick double tap calls tvUpLoadImgClick once.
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
    target.voting_list = Utils.findRequiredViewAsType(source, R.id.voting_list, "field 'voting_list'", RecyclerView.class);
    // The add button's handler is onAddOptionClick, a method name that differs from the field name
    // addvote.
    view = Utils.findRequiredView(source, R.id.addvote, "field 'addvote' and method 'onAddOptionClick'");
    target.addvote = Utils.castView(view, R.id.addvote, "field 'addvote'", CustomTextView.class);
    view7f0a0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddOptionClick();
      }
    });
    target.bookingDate = Utils.findRequiredViewAsType(source, R.id.booking_date, "field 'bookingDate'", CustomTextView.class);
    target.lvTypeLay = Utils.findRequiredViewAsType(source, R.id.lvTypeLay, "field 'lvTypeLay'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.rbNotificationAudience = Utils.findRequiredViewAsType(source, R.id.rbNotificationAudience, "field 'rbNotificationAudience'", RadioGroup.class);
    target.rbSendType = Utils.findRequiredViewAsType(source, R.id.rb_send_type, "field 'rbSendType'", RadioGroup.class);
    target.rbSendNow = Utils.findRequiredViewAsType(source, R.id.rb_send_now, "field 'rbSendNow'", RadioButton.class);
    target.rbSchedule = Utils.findRequiredViewAsType(source, R.id.rb_schedule, "field 'rbSchedule'", RadioButton.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    target.selected_resident = Utils.findRequiredViewAsType(source, R.id.selected_resident, "field 'selected_resident'", RadioButton.class);
    target.tempRadio = Utils.findRequiredViewAsType(source, R.id.tempRadio, "field 'tempRadio'", RadioButton.class);
    target.tenant = Utils.findRequiredViewAsType(source, R.id.tenant, "field 'tenant'", RadioButton.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.owner, "field 'owner'", RadioButton.class);
    target.additional_user = Utils.findRequiredViewAsType(source, R.id.additional_user, "field 'additional_user'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The toolbar is stored through the IARE_Toolbar interface type, so the view under areToolbar
    // must implement that interface or the cast throws.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.areToolbar, "field 'mToolbar'", IARE_Toolbar.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.arEditText, "field 'mEditText'", AREditText.class);
    // No activity field is assigned here. The view is kept only in view7f0a05bb so unbind() can
    // detach its listener.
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

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below can still reach
    // the activity. The null check makes a second unbind() throw instead of passing silently.
    AddVotingItemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding these views once
    // unbound.
    target.title = null;
    target.evTitle = null;
    target.tvUpLoadImg = null;
    target.scheduletype = null;
    target.horiImgCapturing = null;
    target.voting_list = null;
    target.addvote = null;
    target.bookingDate = null;
    target.lvTypeLay = null;
    target.message = null;
    target.rbNotificationAudience = null;
    target.rbSendType = null;
    target.rbSendNow = null;
    target.rbSchedule = null;
    target.all = null;
    target.selected_resident = null;
    target.tempRadio = null;
    target.tenant = null;
    target.owner = null;
    target.additional_user = null;
    target.scrollView = null;
    target.mToolbar = null;
    target.mEditText = null;

    // Each anonymous listener captures target, so listeners left attached would keep the activity
    // reachable from its views. None of these references is null here, because the constructor
    // either assigned all six or threw.
    view7f0a059f.setOnClickListener(null);
    view7f0a059f = null;
    view7f0a0492.setOnClickListener(null);
    view7f0a0492 = null;
    view7f0a0087.setOnClickListener(null);
    view7f0a0087 = null;
    view7f0a05bb.setOnClickListener(null);
    view7f0a05bb = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a030f.setOnClickListener(null);
    view7f0a030f = null;
  }
}
