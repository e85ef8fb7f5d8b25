/*
 * Connects the home screen's layout to HomeActivity: it stores ten views in the activity's fields
 * and attaches debounced click listeners to twelve views, each forwarding to one no-argument
 * activity method. Three clickable views are also kept as fields, so one lookup serves both the
 * field and the listener. Each clickable view is held in its own private field so unbind can
 * detach exactly those listeners. The constructor must run after the layout is inflated, and a
 * second unbind throws.
 */
package com.taldato.app.view.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each view field here holds one clickable view only so unbind can remove its listener; none is
   * read anywhere else in this class.
   */
  private View view7f0a0514;

  private View view7f0a0081;

  private View view7f0a031d;

  private View view7f0a032e;

  private View view7f0a047d;

  private View view7f0a0313;

  private View view7f0a0677;

  private View view7f0a024a;

  private View view7f0a039a;

  private View view7f0a0249;

  private View view7f0a0196;

  private View view7f0a00db;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Looks views up under the window's decor view, so the activity must have set its layout
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the constructor
   * throw, naming the field or method from the description string, instead of leaving a null
   * field.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", CustomTextView.class);
    target.tv_user_estatename = Utils.findRequiredViewAsType(source, R.id.tv_user_estatename, "field 'tv_user_estatename'", CustomTextView.class);
    target.tv_user_mail = Utils.findRequiredViewAsType(source, R.id.tv_user_mail, "field 'tv_user_mail'", CustomTextView.class);
    target.namefirstletter = Utils.findRequiredViewAsType(source, R.id.namefirstletter, "field 'namefirstletter'", CustomTextView.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", LinearLayout.class);
    // Looked up once as a plain View so the same object can be cast into the field and also
    // receive the click listener; castView checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.switch_property, "field 'switch_property' and method 'switch_propertyClick'");
    target.switch_property = Utils.castView(view, R.id.switch_property, "field 'switch_property'", RelativeLayout.class);
    view7f0a0514 = view;
    // The debounced listener drops further clicks until the main thread has run its re-enable
    // step, so a quick double tap calls switch_propertyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switch_propertyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addition_user, "field 'addition_user' and method 'addition_userClick'");
    target.addition_user = Utils.castView(view, R.id.addition_user, "field 'addition_user'", RelativeLayout.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addition_userClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pet, "field 'll_pet' and method 'll_petClick'");
    target.ll_pet = Utils.castView(view, R.id.ll_pet, "field 'll_pet'", RelativeLayout.class);
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_petClick();
      }
    });
    // From here on the views are only click targets: no activity field receives them, and unbind
    // just detaches their listeners.
    view = Utils.findRequiredView(source, R.id.logout, "method 'logoutClick'");
    view7f0a032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // rv_left forwards to onNextBtnClick rather than to a method named after the view.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onNextBtnClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_profile, "method 'll_edit_profileClick'");
    view7f0a0313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_edit_profileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_info, "method 'vehicle_infoClick'");
    view7f0a0677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vehicle_infoClick();
      }
    });
    // help_feedbacks and help_feedback are two separate ids with separate handlers,
    // help_feedbackClick and help_feedback.
    view = Utils.findRequiredView(source, R.id.help_feedbacks, "method 'help_feedbackClick'");
    view7f0a024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help_feedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'notificationClick'");
    view7f0a039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_feedback, "method 'help_feedback'");
    view7f0a0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help_feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAccountInfoBtn, "method 'deleteAccountOnClick'");
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccountOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.black_info, "method 'white_infoClick'");
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled so the clears below still reach the activity;
    // the null check makes a second unbind fail fast.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the ten field bindings so the activity no longer holds the views after its layout is
    // torn down.
    target.drawer_layout = null;
    target.tv_user_name = null;
    target.tv_user_estatename = null;
    target.tv_user_mail = null;
    target.namefirstletter = null;
    target.user_img = null;
    target.text_name = null;
    target.switch_property = null;
    target.addition_user = null;
    target.ll_pet = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable through the view; the field is then nulled so this binding releases the view too.
    view7f0a0514.setOnClickListener(null);
    view7f0a0514 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
    view7f0a032e.setOnClickListener(null);
    view7f0a032e = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a0313.setOnClickListener(null);
    view7f0a0313 = null;
    view7f0a0677.setOnClickListener(null);
    view7f0a0677 = null;
    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
    view7f0a039a.setOnClickListener(null);
    view7f0a039a = null;
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
  }
}
