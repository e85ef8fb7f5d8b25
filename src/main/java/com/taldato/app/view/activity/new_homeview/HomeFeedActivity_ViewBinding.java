/*
 * Connects a HomeFeedActivity to its inflated views. The constructor looks up each view by ID
 * under a root view, stores some in the activity's fields and attaches click listeners that call
 * the activity's handler methods. Views that carry a listener are also kept in this object so that
 * unbind can detach them later. unbind then clears the activity's fields and these references, and
 * it may run only once per binding.
 */
package com.taldato.app.view.activity.new_homeview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFeedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so null here means the bindings are already
   * cleared.
   */
  private HomeFeedActivity target;

  /**
   * Only views that get a click listener are kept here, so unbind can remove those listeners.
   * Views bound purely as fields, such as drawer_layout and the text views, have no entry.
   */
  private View optionMenuView;
  private View llEditProfileView;
  private View vehicleInfoView;
  private View helpFeedbacksView;
  private View notificationView;
  private View helpFeedbackView;
  private View logoutView;
  private View deleteAccountInfoBtnView;

  private View switchPropertyView;
  private View additionUserView;
  private View llPetView;
  private View rvLeftView;

  /**
   * Uses the window's decor view as the root, so every ID below must be found somewhere in the
   * activity's whole window.
   */
  public HomeFeedActivity_ViewBinding(HomeFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its ID is absent under the source view, and the quoted
   * description is used in that error message. A view is assigned to its field before its listener
   * is attached.
   */
  public HomeFeedActivity_ViewBinding(final HomeFeedActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this one view is stored on the
    // activity and also handles clicks.
    view = Utils.findRequiredView(source, R.id.option_menu, "field 'option_menu' and method 'onSkipClick'");
    // castView fails if the found view is not a TextView, so the layout's widget type must match
    // the field's declared type.
    target.option_menu = Utils.castView(view, R.id.option_menu, "field 'option_menu'", TextView.class);
    optionMenuView = view;
    // A debouncing listener is used on every bound view, so rapid repeated taps do not all reach
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });

    // The drawer gets no listener, so no reference is kept for unbind.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'",  DrawerLayout.class);

    view = Utils.findRequiredView(source, R.id.switch_property, "field 'switch_property' and method 'switch_propertyClick'");
    target.switch_property = Utils.castView(view, R.id.switch_property, "field 'switch_property'", RelativeLayout.class);
    switchPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switch_propertyClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.addition_user, "field 'addition_user' and method 'addition_userClick'");
    target.addition_user = Utils.castView(view, R.id.addition_user, "field 'addition_user'", RelativeLayout.class);
    additionUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addition_userClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_pet, "field 'll_pet' and method 'll_petClick'");
    target.ll_pet = Utils.castView(view, R.id.ll_pet, "field 'll_pet'", RelativeLayout.class);
    llPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_petClick();
      }
    });

    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'",  CustomTextView.class);
    target.tv_user_estatename = Utils.findRequiredViewAsType(source, R.id.tv_user_estatename, "field 'tv_user_estatename'", CustomTextView.class);
    target.tv_user_mail = Utils.findRequiredViewAsType(source, R.id.tv_user_mail, "field 'tv_user_mail'",  CustomTextView.class);
    target.namefirstletter = Utils.findRequiredViewAsType( source, R.id.namefirstletter, "field 'namefirstletter'",  CustomTextView.class);
    target.user_img = Utils.findRequiredViewAsType(source,  R.id.user_img, "field 'user_img'",  CircleImageView.class);
    target.text_name = Utils.findRequiredViewAsType( source,R.id.text_name, "field 'text_name'", LinearLayout.class);

    // From rv_left onward, views are bound only for clicks: the activity has no field for them, so
    // only this object holds them.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onNextBtnClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClick();
      }
    });

    view = Utils.findRequiredView( source, R.id.ll_edit_profile, "method 'll_edit_profileClick'");
    llEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_edit_profileClick();
      }
    });

    view = Utils.findRequiredView( source, R.id.vehicle_info, "method 'vehicle_infoClick'");
    vehicleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vehicle_infoClick();
      }
    });

    view = Utils.findRequiredView( source, R.id.help_feedbacks, "method 'help_feedbackClick'");
    helpFeedbacksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help_feedbackClick();
      }
    });

    view = Utils.findRequiredView( source, R.id.notification, "method 'notificationClick'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationClick();
      }
    });

    // help_feedback and help_feedbacks are separate IDs that call two different handler methods.
    view = Utils.findRequiredView( source,  R.id.help_feedback, "method 'help_feedback'");
    helpFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help_feedback();
      }
    });

    view = Utils.findRequiredView( source, R.id.logout, "method 'logoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.deleteAccountInfoBtn, "method 'deleteAccountOnClick'");
    deleteAccountInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccountOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the activity's
    // fields are nulled.
    HomeFeedActivity target = this.target;
    // A second unbind reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option_menu = null;
    target.drawer_layout = null;
    target.switch_property = null;
    target.addition_user = null;
    target.ll_pet = null;
    target.tv_user_name = null;
    target.tv_user_estatename = null;
    target.tv_user_mail = null;
    target.namefirstletter = null;
    target.user_img = null;
    target.text_name = null;

    // Each listener captures the target. It is removed before the reference is dropped, so the
    // views no longer point back to the activity.
    optionMenuView.setOnClickListener(null);
    optionMenuView = null;
    switchPropertyView.setOnClickListener(null);
    switchPropertyView = null;
    additionUserView.setOnClickListener(null);
    additionUserView = null;
    llPetView.setOnClickListener(null);
    llPetView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    llEditProfileView.setOnClickListener(null);
    llEditProfileView = null;
    vehicleInfoView.setOnClickListener(null);
    vehicleInfoView = null;
    helpFeedbacksView.setOnClickListener(null);
    helpFeedbacksView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    helpFeedbackView.setOnClickListener(null);
    helpFeedbackView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    deleteAccountInfoBtnView.setOnClickListener(null);
    deleteAccountInfoBtnView = null;
  }
}
