/*
 * Binds UserProfileActivity's fields to their views with ButterKnife and wires two click targets:
 * tv_phone calls tv_phoneClick and rv_left calls rv_leftClick. unbind reverses this once, nulling
 * the fields and removing both listeners.
 */
package com.taldato.app.view.activity.ticket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * Held so unbind can detach the listeners; tv_phone is also an activity field, while rv_left
   * lives only here.
   */
  private View tv_phoneView;

  private View rv_leftView;

  /**
   * Searches from the decor view, so the activity's content view must already be set.
   */
  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class, throws with the quoted
   * field or method name in the message.
   */
  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CustomTextView.class);
    target.propertyno = Utils.findRequiredViewAsType(source, R.id.propertyno, "field 'propertyno'", CustomTextView.class);
    // Looked up once and used both as the typed tv_phone field and as the click target.
    View view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'tv_phoneClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", CustomTextView.class);
    tv_phoneView = view;
    // The debouncing listener ignores taps in quick succession, so a double tap opens the dialer
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_phoneClick();
      }
    });
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", CustomTextView.class);
    target.addition_user_title = Utils.findRequiredViewAsType(source, R.id.addition_user_title, "field 'addition_user_title'", CustomTextView.class);
    target.pet_user_title = Utils.findRequiredViewAsType(source, R.id.pet_user_title, "field 'pet_user_title'", CustomTextView.class);
    target.vehicle_user_title = Utils.findRequiredViewAsType(source, R.id.vehicle_user_title, "field 'vehicle_user_title'", CustomTextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.aditional_user_list = Utils.findRequiredViewAsType(source, R.id.aditional_user_list, "field 'aditional_user_list'", RecyclerView.class);
    target.vehicle_info_list = Utils.findRequiredViewAsType(source, R.id.vehicle_info_list, "field 'vehicle_info_list'", RecyclerView.class);
    target.pet_info_list = Utils.findRequiredViewAsType(source, R.id.pet_info_list, "field 'pet_info_list'", RecyclerView.class);
    target.option_image = Utils.findRequiredViewAsType(source, R.id.option_image, "field 'option_image'", ImageView.class);
    // Kept only in this binding, because the activity declares no field for rv_left.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rv_leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  /**
   * A second call throws because target is cleared first; afterwards the activity's bound fields
   * are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.propertyno = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.addition_user_title = null;
    target.pet_user_title = null;
    target.vehicle_user_title = null;
    target.scroll_view = null;
    target.aditional_user_list = null;
    target.vehicle_info_list = null;
    target.pet_info_list = null;
    target.option_image = null;

    // Removing the listeners drops the views' references back to the activity.
    tv_phoneView.setOnClickListener(null);
    tv_phoneView = null;
    rv_leftView.setOnClickListener(null);
    rv_leftView = null;
  }
}
